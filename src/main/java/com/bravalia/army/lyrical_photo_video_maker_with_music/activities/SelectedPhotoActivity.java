/*
 * Lets the user pick up to ten images with the Matisse picker, shows one of them large, and lists
 * the whole set in a horizontal strip whose items can be reordered by long-press drag, with a
 * banner and an interstitial ad loaded around it. onCreate finds the views, builds PhotoAdapter
 * over photoList, wraps it for drag and drop, and then opens the picker. onActivityResult takes
 * either the picker's paths (request 100) or a path list returned for request 113 with result 115,
 * fills photoList from them, loads the first photo into the preview and notifies the adapter.
 * photoList is the same list object the adapter holds, so it is only changed in place, never
 * reassigned, and each change is followed by notifyDataSetChanged.
 */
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.ui.MatisseActivity;

import androidx.appcompat.app.AppCompatActivity;

import app.movie.list.PhotoAdapter;

import model.PhotoItem;

import ads.AdRequest;
import ads.NativeAdListener;
import interstitial.InterstitialAd;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;

import config.AdConfig;

import app.ui.listeners.PhotoEditClickListener;
import app.ui.listeners.PhotoSelectionClickListener;
import app.ui.listeners.SelectedPhotoCallback;
import listeners.InterstitialLoadCallback;

public class SelectedPhotoActivity extends AppCompatActivity {
    public PhotoAdapter photoAdapter;

    public ImageView imageViewPhoto;

    public LinearLayout photoAddFloat;

    public LinearLayout btnEditPhoto;

    public LottieAnimationView imgDone;

    public InterstitialAd interstitialAd;

    public Uri photoUri = null;

    public ProgressDialog progressDialog;

    public RecyclerViewDragDropManager dragDropManager;

    public RecyclerView recyclerPhoto;

    public ProgressDialog adsDialog;

    /**
     * The adapter receives this exact list in onCreate, so adding to it or clearing it here
     * changes what the strip shows once notifyDataSetChanged runs.
     */
    public ArrayList<PhotoItem> photoList = new ArrayList<>();

    /**
     * Set to the first item of photoList after each handled result; its path becomes photoUri for
     * the large preview.
     */
    public PhotoItem selectedPhoto;

    public PhotoItem photoItem;

    /**
     * Holds the "AFTER" extra of a 113/115 result and stays null until such a result arrives.
     */
    public ArrayList<String> afterPaths = null;

    public int position = 0;

    /**
     * Replaced by the picker's own list on request 100, and cleared and refilled from afterPaths
     * on 113/115.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();

    public ArrayList<String> pathList = new ArrayList<>();

    /**
     * Builds an anchored adaptive banner as wide as the screen in dp and adds it to the adView1
     * container. When it fails to load and the failing id matches the value stored under
     * second_a_banner, this method runs again with the second_banner id. A failure of that second
     * id does not retry, unless both keys hold the same id.
     */
    public void loadBannerAd(final String value) {
        RelativeLayout adContainerView = (RelativeLayout) findViewById(R.id.adView1);
        BaseAdView adView = new AdView(this);
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Pixels divided by density gives dp, so for example 1080 px at density 3.0 gives a 360 dp
        // wide banner.
        int adWidth = (int) ((displayMetrics.widthPixels / displayMetrics.density));
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.setAdUnitId(value);
        adView.setAdListener(new NativeAdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Fall back to the second banner unit when the first one fails
                if (value.matches(AdConfig.getValue(SelectedPhotoActivity.this, "second_a_banner"))) {
                    loadBannerAd(AdConfig.getValue(SelectedPhotoActivity.this, "second_banner"));
                }
            }
        });
        // Each call adds a new AdView, so after a fallback the container holds both the failed
        // view and the new one.
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());

        adView.loadAd(adRequest);
    }

    /**
     * Sets the process-wide Matisse SelectionSpec singleton in two passes and then starts
     * MatisseActivity. Because the spec is a singleton, these values stay in effect for any later
     * picker launch until something changes them again.
     */
    @SuppressLint("ResourceType")
    public final void pickPhotos() {
        WeakReference<Activity> activityReference = new WeakReference<>(this);
        WeakReference<Fragment> fragmentReference = new WeakReference<>(null);
        EnumSet<MimeType> mimeTypes = EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP, MimeType.WEBP);
        SelectionSpec spec = SelectionSpec.InstanceHolder.INSTANCE;
        // Restore the default selection settings
        spec.mimeTypeSet = null;
        spec.mediaTypeExclusive = true;
        spec.showSingleMediaType = false;
        spec.themeId = 2131820778;
        spec.orientation = 0;
        spec.countable = false;
        spec.maxSelectable = 1;
        spec.spanCount = 3;
        spec.thumbnailScale = 0.5F;
        spec.imageEngine = new ImageEngine(8);
        spec.hasInited = true;
        spec.originalMaxSize = Integer.MAX_VALUE;
        spec.showPreview = true;
        // Images only, up to 10 at a time
        spec.mimeTypeSet = mimeTypes;
        // These assignments override the first pass, except for three fields: spanCount stays 3,
        // hasInited stays true and originalMaxSize stays Integer.MAX_VALUE.
        spec.mediaTypeExclusive = false;
        spec.orientation = -1;
        spec.showSingleMediaType = true;
        spec.themeId = R.style.Zhihu;
        spec.countable = true;
        spec.maxSelectable = 10;
        spec.orientation = -1;
        spec.thumbnailScale = 0.85F;
        spec.imageEngine = new ImageEngine(8);
        spec.showPreview = false;
        // fragmentReference always holds null here, so the picker is always started from this
        // activity with request code 100, which onActivityResult matches.
        Activity activity = activityReference.get();
        if (activity != null) {
            Intent intent = new Intent(activity, MatisseActivity.class);
            Fragment fragment = fragmentReference.get();
            if (fragment != null) {
                fragment.startActivityForResult(intent, 100);
            } else {
                activity.startActivityForResult(intent, 100);
            }
        }
    }

    /**
     * For a picker result, the picked items are appended to photoList. For a 113/115 result,
     * photoList is rebuilt from the returned paths. In both cases the first list item is then
     * shown in imageViewPhoto through Glide, with a centre crop and placeholder and error
     * drawables, and the adapter is notified.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful picker result with data is handled.
        if (resultCode == RESULT_OK && intent != null && requestCode == 100) {
            this.selectedPaths.clear();
            this.selectedPaths = intent.getStringArrayListExtra("extra_result_selection_path");
            if (this.selectedPaths != null && !this.selectedPaths.isEmpty()) {
                this.btnEditPhoto.setVisibility(View.VISIBLE);
                this.photoAddFloat.setVisibility(View.VISIBLE);
                // The new items are appended, so picking again adds to the photos already listed,
                // and their ids start again at 0. For example, with two photos already listed and
                // three picked, the list holds five items, and the new ones are numbered 0, 1 and
                // 2.
                for (int i = 0; i < this.selectedPaths.size(); i++) {
                    this.photoList.add(new PhotoItem(i, this.selectedPaths.get(i)));
                }
                // The preview shows photoList's first item, which after an append is still the
                // earlier first photo, not one of the newly picked ones.
                this.selectedPhoto = this.photoList.get(0);
                this.photoUri = Uri.fromFile(new File(this.selectedPhoto.path));
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.centerCrop().placeholder(R.drawable.ic_photo).error(R.drawable.ic_broken_image);
                RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(this.photoUri).apply(requestOptions);
                requestBuilder.thumbnail(0.1f);
                requestBuilder.into(this.imageViewPhoto);
                this.photoAdapter.notifyDataSetChanged();
            }
        }
        // This branch rebuilds the whole list from the "AFTER" paths in the order they come,
        // numbering the items from 0. For example, three returned paths give ids 0, 1 and 2.
        if (requestCode == 113 && resultCode == 115) {
            this.afterPaths = intent.getStringArrayListExtra("AFTER");
            this.selectedPaths.clear();
            this.pathList.clear();
            this.photoList.clear();
            if (this.afterPaths != null) {
                this.selectedPaths.addAll(this.afterPaths);
                for (int i = 0; i < this.selectedPaths.size(); i++) {
                    this.photoList.add(new PhotoItem(i, this.selectedPaths.get(i)));
                }
            }
            this.selectedPhoto = this.photoList.get(0);
            this.photoUri = Uri.fromFile(new File(this.selectedPhoto.path));
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop().placeholder(R.drawable.ic_photo).error(R.drawable.ic_broken_image);
            RequestBuilder<Drawable> requestBuilder = Glide.with(this).load(this.photoUri).apply(requestOptions);
            requestBuilder.thumbnail(0.1f);
            requestBuilder.into(this.imageViewPhoto);
            this.photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * The views are looked up and photoAdapter is built before pickPhotos runs, because
     * onActivityResult uses btnEditPhoto, photoAddFloat, imageViewPhoto and photoAdapter when the
     * picker returns.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_selected_photo);
        this.adsDialog = new ProgressDialog(this, R.style.MyDialog);
        this.adsDialog.setMessage("Show Ads...");
        String interstitialId = AdConfig.getValue(this, "second_a_interstitial");
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        // Starts loading an interstitial with the id stored under second_a_interstitial. The
        // callback is given this activity and the same id.
        InterstitialAd.load(this, interstitialId, new AdRequest(adRequestBuilder), new InterstitialLoadCallback(this, interstitialId));
        loadBannerAd(AdConfig.getValue(this, "second_a_banner"));
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new PhotoEditClickListener(this, 0));
        this.btnEditPhoto = (LinearLayout) findViewById(R.id.btnEditPhoto);
        this.imgDone = (LottieAnimationView) findViewById(R.id.imgDone);
        this.photoAddFloat = (LinearLayout) findViewById(R.id.photo_add_float);
        this.imageViewPhoto = (ImageView) findViewById(R.id.imageViewPhoto);
        this.photoAddFloat.setOnClickListener(new PhotoSelectionClickListener(this, 0));
        this.btnEditPhoto.setOnClickListener(new PhotoEditClickListener(this, 1));
        this.imgDone.setOnClickListener(new PhotoSelectionClickListener(this, 1));
        this.recyclerPhoto = (RecyclerView) findViewById(R.id.recyclerPhoto);
        RecyclerViewDragDropManager dragDropManager = new RecyclerViewDragDropManager();
        this.dragDropManager = dragDropManager;
        // A drag begins only on a long press, not on movement, so a plain horizontal swipe still
        // scrolls the strip.
        dragDropManager.setInitiateOnMove(false);
        dragDropManager.setInitiateOnLongPress(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.recyclerPhoto.setLayoutManager(layoutManager);
        this.photoAdapter = new PhotoAdapter(this.photoList, this, new SelectedPhotoCallback(this));
        this.photoAdapter.setHasStableIds(true);
        // photoList is always empty when onCreate runs, so the large image view is shown.
        if (this.photoList.size() == 0) {
            this.imageViewPhoto.setVisibility(View.VISIBLE);
        } else {
            this.imageViewPhoto.setVisibility(View.GONE);
        }
        // Wrap the adapter so its items can be dragged
        // Wrapping throws unless the adapter reports stable ids, and a manager can wrap only one
        // adapter.
        this.recyclerPhoto.setAdapter(this.dragDropManager.createWrappedAdapter(this.photoAdapter));
        // Attach the drag-and-drop manager to the list
        // Attaching fails if the manager was released or is already bound to a RecyclerView.
        this.dragDropManager.attachRecyclerView(this.recyclerPhoto);
        pickPhotos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the runtime for a garbage collection once the activity is torn down; the VM may
        // ignore the request.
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
        // The dialog is dismissed before super.onStop so that its window does not stay attached
        // past the activity's visible lifetime.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onStop();
    }
}
