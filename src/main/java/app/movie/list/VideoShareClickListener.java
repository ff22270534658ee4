/*
 * Shares a saved video through the system chooser. It wraps the file in a content URI from the
 * app's FileProvider and sends it with a store link for the app, using the video title as both
 * subject and title.
 */
package app.movie.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class VideoShareClickListener implements View.OnClickListener {

    public final PublishedVideoAdapter owner;
    public final int position;

    public VideoShareClickListener(PublishedVideoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        File file = new File(owner.items.get(position).path);

        // The authority is the package name plus ".provider" and must match a declared
        // FileProvider authority that covers this file's folder, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(owner.activity,
                owner.activity.getPackageName() + ".provider",
                file);

        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("video/*");

        // EXTRA_TEXT carries the app's store link, built from its package name.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + owner.activity.getPackageName());
        intent.putExtra(Intent.EXTRA_SUBJECT, owner.items.get(position).title);
        intent.putExtra(Intent.EXTRA_TITLE, owner.items.get(position).title);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        owner.activity.startActivity(Intent.createChooser(intent, "Share Video"));
    }
}
