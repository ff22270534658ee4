package tasks;

import android.content.Intent;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.SelectedPhotoActivity;

/**
 * Runs a second after Done: closes both dialogs, shows the loaded interstitial if there is one, then
 * opens MovieActivity with the selected paths in their list order.
 */
public class PhotoSaveTask implements Runnable {
    public final SelectedPhotoActivity activity;

    public PhotoSaveTask(SelectedPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.adsDialog.dismiss();
        if (activity.interstitialAd != null) activity.interstitialAd.show(activity);
        Intent intent = new Intent(activity, MovieActivity.class);
        intent.putStringArrayListExtra("images", activity.selectedPaths);
        activity.startActivity(intent);
    }
}
