/*
 * Click handler for a rate prompt with two roles picked by constructor. From AlbumActivity it
 * records the is_rateus_shown flag through RatePrefs, then opens this app's store listing; from
 * FinalActivity it returns to StartActivity. Both paths close the dialog afterwards.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.AlbumActivity;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.FinalActivity;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.StartActivity;

import db.RatePrefs;

/**
 * Click listener for rate dialog buttons.
 * In AlbumActivity it records that the rate prompt was shown and opens the store page;
 * in FinalActivity it returns to StartActivity.
 */
public final class RateUsClickListener implements View.OnClickListener {

    private static final int MODE_ALBUM = 0;
    private static final int MODE_FINAL = 1;

    public final int mode;
    public final Object target;
    public final Dialog dialog;

    public RateUsClickListener(AlbumActivity activity, Dialog dialog) {
        this.mode = MODE_ALBUM;
        this.target = activity;
        this.dialog = dialog;
    }

    public RateUsClickListener(FinalActivity activity, Dialog dialog) {
        this.mode = MODE_FINAL;
        this.target = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case MODE_ALBUM:
                AlbumActivity album = (AlbumActivity) target;
                RatePrefs prefs = RatePrefs.getInstance(album);
                // The flag is written and committed before any launch, so it is recorded even if
                // both store launches below throw.
                prefs.editor.putBoolean("is_rateus_shown", true);
                prefs.editor.commit();
                try {
                    // The order is the reverse of RateDialogClickListener: the web listing is
                    // tried first and the store app's scheme is the fallback.
                    album.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + album.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    album.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + album.getPackageName())));
                }
                dialog.dismiss();
                break;
            case MODE_FINAL:
                FinalActivity fin = (FinalActivity) target;
                Intent intent = new Intent(fin, StartActivity.class);
                // setFlags replaces any flags already set; with CLEAR_TOP, if StartActivity is
                // already in the task, the activities above it, this one included, are finished
                // instead of a new copy stacking on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                fin.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }
}
