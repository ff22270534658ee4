/*
 * Shows a dialog over the adapter's activity when a played video finishes. Its two buttons either
 * close the dialog or open this app's page in the store. VideoPlayClickListener attaches one of
 * these to each video view it sets up, so the dialog appears after every playback that runs to the
 * end.
 */
package app.movie.list;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final PublishedVideoAdapter owner;

    public VideoCompletionListener(PublishedVideoAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        final Dialog dialog = new Dialog(owner.activity);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // A transparent window background lets only the layout's own shape show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // It must come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rate);
        // This later call replaces setCancelable(true) above, so back presses and outside taps do
        // not close the dialog; rel_not is the way out.
        dialog.setCancelable(false);
        RelativeLayout not = (RelativeLayout) dialog.findViewById(R.id.rel_not);
        RelativeLayout update = dialog.findViewById(R.id.rel_update);
        not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        // This button starts the store page but does not dismiss the dialog.
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store link is built from the app's own package name.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + owner.activity.getPackageName()));
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    owner.activity.startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    // No store app installed: open the store page in a browser
                    owner.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + owner.activity.getPackageName())));
                }
            }
        });
        dialog.show();
    }
}
