/*
 * Inflates the duration screen and turns the checked radio button into a value passed to the
 * host's setPhotoDuration. The public listener must be set from outside before any choice is made.
 * It must also be a MovieActivity, because it is cast to one. When the listener is null, any
 * selection only shows a "try again" toast.
 */
package movie.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;

public class MovieDurationFragment extends Fragment {
    public DurationListener listener;

    /**
     * Declares no methods, so any implementation other than MovieActivity fails with
     * ClassCastException at the cast below.
     */
    public interface DurationListener {
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_movie_duration, container, false);
        ((RadioGroup) rootView.findViewById(R.id.rdgDuration)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                DurationListener durationListener = MovieDurationFragment.this.listener;
                if (durationListener != null) {
                    // The value -1 marks a checked id outside the five known buttons, and such a
                    // change sets nothing.
                    int duration = -1;
                    switch (checkedId) {
                        case R.id.rd10:
                            // Example: checking rd25 falls to the case that passes 5000, and rd30
                            // passes 10000.
                            duration = 1000;
                            break;
                        case R.id.rd15:
                            duration = 2000;
                            break;
                        case R.id.rd20:
                            duration = 3000;
                            break;
                        case R.id.rd25:
                            duration = 5000;
                            break;
                        case R.id.rd30:
                            duration = 10000;
                            break;
                    }
                    if (duration != -1) {
                        ((MovieActivity) durationListener).setPhotoDuration(duration);
                        return;
                    }
                    return;
                }
                Toast.makeText(MovieDurationFragment.this.getActivity(), MovieDurationFragment.this.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            }
        });
        return rootView;
    }
}
