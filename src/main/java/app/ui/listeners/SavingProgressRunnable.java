/*
 * Shows one saving-progress update as the saving label plus a whole-number percentage.
 */
package app.ui.listeners;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

public class SavingProgressRunnable implements Runnable {
    public final SavingProgressCallback owner;
    public final int progress;
    public final int total;

    public SavingProgressRunnable(SavingProgressCallback owner, int progress, int total) {
        this.owner = owner;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public void run() {
        // Float division then truncation: 45 of 120 gives 37.5, shown as 37%. A total of 0 with
        // positive progress gives Infinity, which the cast turns into Integer.MAX_VALUE.
        owner.activity.progressText.setText(owner.activity.getString(R.string.str_saving_video) + " " + ((int) ((float) progress / total * 100.0f)) + "%");
    }
}
