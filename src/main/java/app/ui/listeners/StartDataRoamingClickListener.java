/*
 * Opens the system data roaming settings screen on click, launched from StartActivity with a bare
 * settings intent that carries no extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.StartActivity;

public class StartDataRoamingClickListener implements View.OnClickListener {
    public final StartActivity activity;

    public StartDataRoamingClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
    }
}
