package launchers;

import android.content.Intent;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.SelectedPhotoActivity;

/**
 * Runs a second after Edit: closes the ads dialog, shows the loaded interstitial if there is one, then
 * opens the editor for result 113.
 */
public class EditPhotoLaunchTask implements Runnable {
    public final SelectedPhotoActivity activity;
    public final Intent intent;

    public EditPhotoLaunchTask(SelectedPhotoActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        activity.adsDialog.dismiss();
        if (activity.interstitialAd != null) activity.interstitialAd.show(activity);
        activity.startActivityForResult(intent, 113);
    }
}
