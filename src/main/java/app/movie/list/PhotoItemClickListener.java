/*
 * Handles a tap on a photo row. It marks that photo as selected on the SelectedPhotoActivity and
 * loads it into the activity's large image view. The activity is reached by casting the adapter's
 * listener to SelectedPhotoCallback, so the binder given to the adapter must be that class.
 */
package app.movie.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.SelectedPhotoActivity;

import app.ui.listeners.SelectedPhotoCallback;
import binders.SelectedPhotoBinder;

public class PhotoItemClickListener implements View.OnClickListener {

    public final PhotoAdapter adapter;
    public final PhotoAdapter.PhotoViewHolder holder;

    public PhotoItemClickListener(PhotoAdapter adapter, PhotoAdapter.PhotoViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        SelectedPhotoBinder binder = adapter.listener;
        // getLayoutPosition gives the row's index as currently laid out, read at click time rather
        // than fixed when the listener was made.
        int position = holder.getLayoutPosition();
        SelectedPhotoCallback callback = (SelectedPhotoCallback) binder;
        SelectedPhotoActivity activity = callback.activity;
        activity.position = position;
        // The index applies to activity.photoList, not the adapter's items. It is only correct while
        // both lists hold the same order.
        activity.selectedPhoto = activity.photoList.get(position);
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        // The image is centre-cropped; ic_photo shows while it loads and ic_broken_image if the
        // load fails.
        options.centerCrop().placeholder(R.drawable.ic_photo).error(R.drawable.ic_broken_image);
        RequestBuilder<Drawable> builder = Glide.with(activity)
                .load(activity.selectedPhoto.path)
                .apply(options);
        builder.thumbnail(0.1F);
        builder.into(activity.imageViewPhoto);
    }
}
