package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.SelectedPhotoActivity;
import com.storymaker.photoeditor.activity.EditPhotoActivity;

import java.util.ArrayList;

import launchers.EditPhotoLaunchTask;

/**
 * Click listener for SelectedPhotoActivity buttons.
 * Mode 0 goes back; any other mode opens the photo editor at the current position.
 */
public final class PhotoEditClickListener implements View.OnClickListener {

    private static final int MODE_BACK = 0;

    public final int mode;
    public final SelectedPhotoActivity activity;

    public PhotoEditClickListener(SelectedPhotoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case MODE_BACK:
                activity.onBackPressed();
                break;
            default:
                Intent intent = new Intent(activity, EditPhotoActivity.class);
                ArrayList<String> paths = new ArrayList<>();
                // The editor gets every photo's path, not just the current one.
                for (int i = 0; i < activity.photoList.size(); i++) {
                    paths.add(activity.photoList.get(i).path);
                }
                intent.putStringArrayListExtra("PHOTO", paths);
                // POSITION is position, used as an index into the PHOTO list.
                intent.putExtra("POSITION", activity.position);
                // position must be below the list size. With three photos, a position of 3 shows
                // the toast, and an empty list shows it for any position of zero or more.
                if (activity.position < paths.size()) {
                    activity.adsDialog.show();
                    // The editor launches one second after the ad progress dialog appears.
                    new Handler().postDelayed(new EditPhotoLaunchTask(activity, intent), 1000L);
                    break;
                } else {
                    Toast.makeText(activity, "No Photo Selected", Toast.LENGTH_SHORT).show();
                    break;
                }
        }
    }
}
