/*
 * Each constructor fixes mode and target together, so the cast in each case matches the stored
 * activity. The album path sends a back press and the final path launches the store listing for
 * this app's package; both dismiss the dialog last.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.AlbumActivity;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.FinalActivity;

/**
 * Click listener for rate dialog buttons.
 * In AlbumActivity it goes back and closes the dialog; in FinalActivity it opens
 * the app's store page and closes the dialog.
 */
public final class RateDialogClickListener implements View.OnClickListener {

    private static final int MODE_ALBUM = 0;
    private static final int MODE_FINAL = 1;

    public final int mode;
    public final Object target;
    public final Dialog dialog;

    public RateDialogClickListener(AlbumActivity activity, Dialog dialog) {
        this.mode = MODE_ALBUM;
        this.target = activity;
        this.dialog = dialog;
    }

    public RateDialogClickListener(FinalActivity activity, Dialog dialog) {
        this.mode = MODE_FINAL;
        this.target = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case MODE_ALBUM:
                AlbumActivity album = (AlbumActivity) target;
                // The back dispatcher lets an enabled registered back callback handle the press
                // first, falling back to the activity's default back handling.
                album.getOnBackPressedDispatcher().onBackPressed();
                dialog.dismiss();
                break;
            case MODE_FINAL:
                FinalActivity fin = (FinalActivity) target;
                String appPackageName = fin.getPackageName();
                // The store app's details scheme is tried first, built from this app's own package
                // name; FLAG_ACTIVITY_NEW_TASK starts the store in its own task.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    fin.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    fin.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + fin.getPackageName())));
                }
                // Dismiss runs after either launch attempt, so the dialog closes whichever intent
                // was used.
                dialog.dismiss();
                break;
        }
    }
}
