package com.bravalia.army.lyrical_photo_video_maker_with_music.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.zhihu.matisse.ui.MatisseActivity;

import d.f_2;

import app.movie.list.PhotoAdapter;

import model.PhotoItem;

import ha.k_2;
import ha.m_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;

import vb.d_2;

import x5.g_2;

import x6.le;

import config.AdConfig;

import app.ui.listeners.PhotoEditClickListener;
import app.ui.listeners.PhotoSelectionClickListener;
import app.ui.listeners.SelectedPhotoCallback;
import listeners.InterstitialLoadCallback;

/**
 * Picks photos on open, shows the first one large and lists all of them in a horizontal list whose
 * items can be dragged.
 */
public class SelectedPhotoActivity extends f_2 {
    public PhotoAdapter photoAdapter;

    public ImageView imageViewPhoto;

    public LinearLayout photoAddFloat;

    public LinearLayout btnEditPhoto;

    public LottieAnimationView imgDone;

    public g6.a_2 interstitialAd;

    public Uri photoUri = null;

    public ProgressDialog progressDialog;

    public k_2 dragDropManager;

    public RecyclerView recyclerPhoto;

    public ProgressDialog adsDialog;

    public ArrayList<PhotoItem> photoList = new ArrayList<>();

    public PhotoItem selectedPhoto;

    public PhotoItem photoItem;

    public ArrayList<String> afterPaths = null;

    public int position = 0;

    public ArrayList<String> selectedPaths = new ArrayList<>();

    public ArrayList<String> pathList = new ArrayList<>();

    public void loadBannerAd(final String value) {
        RelativeLayout adContainerView = (RelativeLayout) findViewById(R.id.adView1);
        com.google.android.gms.ads.d_2 adView = new g_2(this);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Ad width in dp: pixels divided by density, truncated. For example 1080 px at density
        // 2.75 gives 392.
        int adWidth = (int) ((displayMetrics.widthPixels / displayMetrics.density));
        adView.setAdSize(x5.e_2.a(this, adWidth));
        adView.setAdUnitId(value);
        // Each call adds another ad view to the container, so the fallback below adds a second
        // one.
        adView.setAdListener(new x5.a_2() {
            @Override
            public void c(com.google.android.gms.ads.e_2 adError) {
                // Fall back to the second banner unit when the first one fails
                if (value.matches(AdConfig.getValue(SelectedPhotoActivity.this, "second_a_banner"))) {
                    SelectedPhotoActivity selectedPhotoActivity = SelectedPhotoActivity.this;
                    selectedPhotoActivity.loadBannerAd(AdConfig.getValue(selectedPhotoActivity, "second_banner"));
                }
            }
        });
        adContainerView.addView(adView);
        x5.d_2 adRequest = new x5.d_2(new x5.d_2.a_2());

        adView.a(adRequest);
    }

    @SuppressLint("ResourceType")
    public final void pickPhotos() {
        WeakReference<Activity> weakReference = new WeakReference<>(this);
        WeakReference<Fragment> weakReference2 = new WeakReference<>(null);
        EnumSet<ub.a_2> mimeTypes = EnumSet.of(ub.a_2.JPEG, ub.a_2.PNG, ub.a_2.GIF, ub.a_2.BMP, ub.a_2.WEBP);
        // The spec is read from a static field and keeps field values from earlier calls. Every
        // field is reset first, then the values for this screen are set.
        d_2 spec = d_2.b_2.a;
        // Restore the default selection settings
        spec.f = null;
        spec.e = true;
        spec.j = false;
        spec.l = 2131820778;
        spec.g = 0;
        spec.a = false;
        spec.d = 1;
        spec.k = 3;
        spec.m = 0.5F;
        spec.c = new le(8);
        spec.b = true;
        spec.h = Integer.MAX_VALUE;
        spec.i = true;
        // Images only, up to 10 at a time
        spec.f = mimeTypes;
        spec.e = false;
        spec.g = -1;
        spec.j = true;
        spec.l = R.style.Zhihu;
        spec.a = true;
        spec.d = 10;
        spec.g = -1;
        spec.m = 0.85F;
        spec.c = new le(8);
        spec.i = false;
        // weakReference2 always holds null here, so the picker is always started from this
        // activity with request code 100, which onActivityResult matches.
        Activity activity = weakReference.get();
        if (activity != null) {
            Intent intent = new Intent(activity, MatisseActivity.class);
            Fragment fragment = weakReference2.get();
            if (fragment != null) {
                j_2 host = fragment.G;
                if (host == null) {
                    throw new IllegalStateException("Fragment " + fragment + " not attached to Activity");
                }
                host.m(fragment, intent, 100, null);
            } else {
                activity.startActivityForResult(intent, 100);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is RESULT_OK. Only a successful picker result with data is handled.
        if (resultCode == -1 && intent != null && requestCode == 100) {
            this.selectedPaths.clear();
            // This replaces the list object, so the clear above only empties the previous list.
            this.selectedPaths = intent.getStringArrayListExtra("extra_result_selection_path");
            if (this.selectedPaths != null && !this.selectedPaths.isEmpty()) {
                this.btnEditPhoto.setVisibility(0);
                this.photoAddFloat.setVisibility(0);
                // New picks are appended to photoList, which is not cleared. Item ids restart at 0
                // for each batch.
                for (int i = 0; i < this.selectedPaths.size(); i++) {
                    this.photoList.add(new PhotoItem(i, this.selectedPaths.get(i)));
                }
                // This shows the first item of the whole list, which can be from an earlier batch.
                this.selectedPhoto = this.photoList.get(0);
                this.photoUri = Uri.fromFile(new File(this.selectedPhoto.path));
                c3.e_2 requestOptions = new c3.e_2();
                requestOptions.b().j(R.drawable.ic_photo).f(R.drawable.ic_broken_image);
                com.bumptech.glide.g_2<Drawable> requestBuilder = com.bumptech.glide.b_2.c(this).e(this).m(this.photoUri).a(requestOptions);
                // A 10% size version is shown first while the full image loads.
                requestBuilder.B(0.1f);
                requestBuilder.z(this.imageViewPhoto);
                this.photoAdapter.a.b();
            }
        }
        // Result from the edit screen: every list is rebuilt from the "AFTER" paths in their
        // returned order.
        if (requestCode == 113 && resultCode == 115) {
            // The intent is not null-checked on this path, so it must be present.
            this.afterPaths = intent.getStringArrayListExtra("AFTER");
            this.selectedPaths.clear();
            this.pathList.clear();
            this.photoList.clear();
            ArrayList<String> arrayList = this.afterPaths;
            if (arrayList != null) {
                this.selectedPaths.addAll(arrayList);
                for (int i = 0; i < this.selectedPaths.size(); i++) {
                    this.photoList.add(new PhotoItem(i, this.selectedPaths.get(i)));
                }
            }
            // At least one path is needed. A missing or empty "AFTER" list leaves photoList empty
            // and get(0) throws.
            this.selectedPhoto = this.photoList.get(0);
            Uri fromFile = Uri.fromFile(new File(this.selectedPhoto.path));
            this.photoUri = fromFile;
            c3.e_2 requestOptions2 = new c3.e_2();
            requestOptions2.b().j(R.drawable.ic_photo).f(R.drawable.ic_broken_image);
            com.bumptech.glide.g_2<Drawable> requestBuilder2 = com.bumptech.glide.b_2.c(this).e(this).m(fromFile).a(requestOptions2);
            requestBuilder2.B(0.1f);
            requestBuilder2.z(this.imageViewPhoto);
        }
    }

    @Override
    public void onBackPressed() {
        s.b();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_selected_photo);
        this.adsDialog = new ProgressDialog(this, R.style.MyDialog);
        this.adsDialog.setMessage("Show Ads...");
        String interstitialId = AdConfig.getValue(this, "second_a_interstitial");
        x5.d_2.a_2 adRequestBuilder = new x5.d_2.a_2();
        g6.a_2.a(this, interstitialId, new x5.d_2(adRequestBuilder), new InterstitialLoadCallback(this, interstitialId));
        loadBannerAd(AdConfig.getValue(this, "second_a_banner"));
        TextView tvNo = (TextView) findViewById(R.id.tv_no);
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new PhotoEditClickListener(this, 0));
        this.btnEditPhoto = (LinearLayout) findViewById(R.id.btnEditPhoto);
        this.imgDone = (LottieAnimationView) findViewById(R.id.imgDone);
        this.photoAddFloat = (LinearLayout) findViewById(R.id.photo_add_float);
        this.imageViewPhoto = (ImageView) findViewById(R.id.imageViewPhoto);
        this.photoAddFloat.setOnClickListener(new PhotoSelectionClickListener(this, 0));
        this.btnEditPhoto.setOnClickListener(new PhotoEditClickListener(this, 1));
        this.imgDone.setOnClickListener(new PhotoSelectionClickListener(this, 1));
        this.recyclerPhoto = (RecyclerView) findViewById(R.id.recyclerPhoto);
        k_2 dragDropManager = new k_2();
        this.dragDropManager = dragDropManager;
        dragDropManager.m = false;
        dragDropManager.l = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(0, false);
        this.recyclerPhoto.setLayoutManager(layoutManager);
        this.photoAdapter = new PhotoAdapter(this.photoList, this, new SelectedPhotoCallback(this));
        this.photoAdapter.A(true);
        // photoList is always empty when onCreate runs, so the large image view is shown (0 is
        // VISIBLE, 8 is GONE).
        if (this.photoList.size() == 0) {
            this.imageViewPhoto.setVisibility(0);
        } else {
            this.imageViewPhoto.setVisibility(8);
        }
        // Wrap the adapter so its items can be dragged
        RecyclerView recyclerView = this.recyclerPhoto;
        k_2 manager = this.dragDropManager;
        RecyclerView.e_2 adapter = this.photoAdapter;
        // Wrapping throws unless the adapter reports stable ids, and a manager can wrap only one
        // adapter.
        if (!adapter.b) {
            throw new IllegalArgumentException("The passed adapter does not support stable IDs");
        }
        if (manager.v != null) {
            throw new IllegalStateException("already have a wrapped adapter");
        }
        recyclerView.setAdapter(manager.v = new ha.f_2<>(manager, adapter));
        // Attach the drag-and-drop manager to the list
        k_2 attachManager = this.dragDropManager;
        RecyclerView attachView = this.recyclerPhoto;
        // Attaching fails if the manager was released or is already bound to a RecyclerView.
        if (attachManager.c == null) {
            throw new IllegalStateException("Accessing released object");
        }
        if (attachManager.a != null) {
            throw new IllegalStateException("RecyclerView instance has already been set");
        }
        attachManager.a = attachView;
        attachView.h(attachManager.d);
        RecyclerView attachedView = attachManager.a;
        RecyclerView.p_2 touchListener = attachManager.c;
        attachedView.D.add(touchListener);
        attachManager.f = attachManager.a.getResources().getDisplayMetrics().density;
        // The threshold is 1.5 times the touch slop, rounded. For example, a slop of 24 px gives
        // 36.
        attachManager.h = (int) ((attachManager.g = ViewConfiguration.get(attachManager.a.getContext()).getScaledTouchSlop()) * 1.5F + 0.5F);
        attachManager.R = new k_2.e_2(attachManager);
        // Orientation 0 and 1 get different handlers. Any other value leaves e null and skips the
        // setup below.
        int orientation = ia.b_2.h(attachManager.a);
        if (orientation == 0) {
            attachManager.e = new ha.j_2(attachManager.a);
        } else if (orientation == 1) {
            attachManager.e = new m_2(attachManager.a);
        }
        ha.b_2 edgeEffect = attachManager.e;
        // The d flag makes this setup run only once.
        if (edgeEffect != null && !edgeEffect.d) {
            edgeEffect.e = edgeEffect.h(0);
            edgeEffect.f = edgeEffect.h(1);
            edgeEffect.a.g(edgeEffect, -1);
            edgeEffect.d = true;
        }
        // The picker opens as soon as the screen is created.
        pickPhotos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a request; the runtime may skip the collection.
        Runtime.getRuntime().gc();
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        // A dialog still showing would stay attached to the window after the activity stops.
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onStop();
    }
}
