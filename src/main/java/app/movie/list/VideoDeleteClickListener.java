/*
 * Asks for confirmation before deleting a saved video. On yes it drops the item from the adapter's
 * list, deletes its file through FileHelper and refreshes the list. On no it just closes the
 * dialog.
 */
package app.movie.list;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import java.io.File;

import files.FileHelper;

public class VideoDeleteClickListener implements View.OnClickListener {


    public final PublishedVideoAdapter owner;
    /**
     * The row index from the bind that created this listener. Each bind makes a new listener, so
     * it holds that bind's index.
     */
    public final int position;

    public VideoDeleteClickListener(PublishedVideoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        final Dialog dialog = new Dialog(owner.activity);
        dialog.setContentView(R.layout.dialog_delete);
        // A transparent background, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.findViewById(R.id.rel_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // remove returns the item, and its path names the file to delete, so the list
                // entry and the file go in one step. The index must still be in range, or remove
                // throws.
                FileHelper.delete(new File(owner.items.remove(position).path));
                owner.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.rel_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }
}
