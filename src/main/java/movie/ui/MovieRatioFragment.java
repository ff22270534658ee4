/*
 * Offers five aspect-ratio buttons and marks the chosen one with a yellow tint while tinting the
 * other four with textcolorlight. A click first passes a ratio code to the host's setRatio: 11 for
 * square, otherwise 34, 43, 169 or 916. It then retints all five buttons. The square button starts
 * highlighted, but setRatio is not called for it at creation. The public listener must be set to a
 * MovieActivity before clicks arrive.
 */
package movie.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;

/**
 * The fragment itself is the click handler for every ratio button, so onClick tells them apart by
 * view id.
 */
public class MovieRatioFragment extends Fragment implements View.OnClickListener {
    public RatioListener listener;
    /**
     * The five ImageView fields are kept so that onClick can retint every button. They are null
     * until onCreateView runs.
     */
    public ImageView ratio169Button;
    public ImageView ratio34Button;
    public ImageView ratio43Button;
    public ImageView ratio916Button;
    public ImageView squareButton;

    public interface RatioListener {
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_movie_ratio, container, false);
        this.squareButton = (ImageView) rootView.findViewById(R.id.btn_square);
        this.ratio34Button = (ImageView) rootView.findViewById(R.id.btn34);
        this.ratio43Button = (ImageView) rootView.findViewById(R.id.btn43);
        this.ratio169Button = (ImageView) rootView.findViewById(R.id.btn169);
        this.ratio916Button = (ImageView) rootView.findViewById(R.id.btn916);
        // These are the same views as the fields above, found again by id, and all share this
        // fragment as listener.
        rootView.findViewById(R.id.btn_square).setOnClickListener(this);
        rootView.findViewById(R.id.btn34).setOnClickListener(this);
        rootView.findViewById(R.id.btn43).setOnClickListener(this);
        rootView.findViewById(R.id.btn169).setOnClickListener(this);
        rootView.findViewById(R.id.btn916).setOnClickListener(this);
        // Only the initial highlight: the host is not notified, so its own default ratio must
        // match square for the screen to agree.
        this.squareButton.setColorFilter(getResources().getColor(R.color.yellow));
        return rootView;
    }

    @Override
    public void onClick(View view) {
        // With no listener nothing is retinted, so the highlight stays on the previous choice and
        // a toast is shown instead.
        if (this.listener != null) {
            // Each case keeps the rule of exactly one yellow button and four light ones. Adding a
            // sixth button means adding its tint line to every case.
            switch (view.getId()) {
                case R.id.btn169:
                    ((MovieActivity) this.listener).setRatio(169);
                    this.ratio169Button.setColorFilter(getResources().getColor(R.color.yellow));
                    this.squareButton.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio34Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio43Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio916Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    return;
                case R.id.btn34:
                    ((MovieActivity) this.listener).setRatio(34);
                    this.ratio169Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.squareButton.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio34Button.setColorFilter(getResources().getColor(R.color.yellow));
                    this.ratio43Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio916Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    return;
                case R.id.btn43:
                    ((MovieActivity) this.listener).setRatio(43);
                    this.ratio169Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.squareButton.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio34Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio43Button.setColorFilter(getResources().getColor(R.color.yellow));
                    this.ratio916Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    return;
                case R.id.btn916:
                    ((MovieActivity) this.listener).setRatio(916);
                    this.ratio169Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.squareButton.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio34Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio43Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio916Button.setColorFilter(getResources().getColor(R.color.yellow));
                    return;
                case R.id.btn_square:
                    ((MovieActivity) this.listener).setRatio(11);
                    this.squareButton.setColorFilter(getResources().getColor(R.color.yellow));
                    this.ratio169Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio34Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio43Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    this.ratio916Button.setColorFilter(getResources().getColor(R.color.textcolorlight));
                    return;
                // Clicks from any other view id change nothing.
                default:
                    return;
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.try_again), Toast.LENGTH_SHORT).show();
        }
    }
}
