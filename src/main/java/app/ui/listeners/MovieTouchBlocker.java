/*
 * Consumes every touch on the view it is set on: returning true keeps the view's own onTouchEvent
 * from running.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;

public class MovieTouchBlocker implements View.OnTouchListener {
    public MovieTouchBlocker(MovieActivity activity) {}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
