/*
 * Removes the tapped photo from the SelectedPhotoActivity's photoList and tells the activity's
 * photo adapter to redraw. The activity is reached by casting the adapter's listener to
 * SelectedPhotoCallback.
 */
package app.movie.list;

import android.view.View;

import app.ui.listeners.SelectedPhotoCallback;
import binders.SelectedPhotoBinder;

public class PhotoRemoveClickListener implements View.OnClickListener {

    public final PhotoAdapter adapter;
    public final PhotoAdapter.PhotoViewHolder holder;

    public PhotoRemoveClickListener(PhotoAdapter adapter, PhotoAdapter.PhotoViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        SelectedPhotoBinder binder = adapter.listener;
        int position = this.holder.getLayoutPosition();
        SelectedPhotoCallback callback = (SelectedPhotoCallback) binder;
        // The photo is removed by the row's layout position, read at click time.
        callback.activity.photoList.remove(position);
        callback.activity.photoAdapter.notifyDataSetChanged();
    }
}
