/*
 * Binder implementation that only keeps a reference to its SelectedPhotoActivity and defines no
 * methods of its own.
 */
package app.ui.listeners;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.SelectedPhotoActivity;

import binders.SelectedPhotoBinder;

public class SelectedPhotoCallback implements SelectedPhotoBinder {
    public final SelectedPhotoActivity activity;

    public SelectedPhotoCallback(SelectedPhotoActivity activity) {
        this.activity = activity;
    }
}
