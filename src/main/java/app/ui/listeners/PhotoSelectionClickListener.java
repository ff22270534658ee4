package app.ui.listeners;

import android.app.ProgressDialog;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.SelectedPhotoActivity;

import tasks.PhotoSaveTask;

/**
 * Click listener for SelectedPhotoActivity buttons.
 * Mode 0 opens the photo picker; any other mode collects the selected photos
 * and continues only when at least three are present.
 */
public final class PhotoSelectionClickListener implements View.OnClickListener {

    private static final int MODE_ADD = 0;

    public final int mode;
    public final SelectedPhotoActivity activity;

    public PhotoSelectionClickListener(SelectedPhotoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case MODE_ADD:
                activity.pickPhotos();
                break;
            default:
                // A new dialog is created on every click and replaces the activity's previous
                // reference.
                activity.progressDialog = new ProgressDialog(activity);
                activity.progressDialog.setMessage(activity.getString(R.string.loading));
                activity.progressDialog.setCanceledOnTouchOutside(false);
                activity.progressDialog.show();
                activity.photoAdapter.notifyDataSetChanged();
                // Rebuilt from photoList on every click, so the paths follow the list's order and
                // removed photos drop out.
                activity.selectedPaths.clear();
                for (int i = 0; i < activity.photoList.size(); i++) {
                    activity.selectedPaths.add(activity.photoList.get(i).path);
                }
                activity.photoAdapter.notifyDataSetChanged();
                // With fewer than three photos, for example two, the loading dialog closes, a
                // toast asks for more, and nothing is saved.
                if (activity.selectedPaths.size() < 3) {
                    if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
                        activity.progressDialog.dismiss();
                    }
                    Toast.makeText(activity, activity.getString(R.string.more_than_3_photos), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    activity.adsDialog.show();
                    // PhotoSaveTask runs one second later through a Handler on the clicking
                    // thread, after adProgressDialog is already visible.
                    new Handler().postDelayed(new PhotoSaveTask(activity), 1000L);
                    break;
                }
        }
    }
}
