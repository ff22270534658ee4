/*
 * A tune page whose seek bar sets the editing activity's contrast and reapplies the photo's color
 * filter. The view comes from the shared seek bar layout, and its listener shows the progress
 * minus 50 in the label. If a host is set, the listener writes that number into the activity's
 * contrast field and rebuilds the filter from brightness, saturation, contrast and hue together.
 * The other three values are read unchanged, so they remain at whatever the other pages last
 * stored.
 */
package photoeditor.tune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.storymaker.photoeditor.activity.EditPhotoActivity;

import filter.ColorFilterMath;

public class ContrastTuneFragment extends Fragment {

    /**
     * An empty marker interface; only TuneTabAdapter implements it, and the listener relies on
     * that when it casts.
     */
    public interface ContrastHost {
    }

    public SeekBar seekBar;
    public TextView progressLabel;
    /**
     * Set by TuneTabAdapter's constructor; a null host leaves the photo untouched while the label
     * still moves.
     */
    public ContrastHost host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tune_seekbar, container, false);
        seekBar = (SeekBar) view.findViewById(R.id.seekbar_tune);
        progressLabel = (TextView) view.findViewById(R.id.tvTuneProgress);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                progressLabel.setText(String.valueOf(progress - 50));
                if (host != null) {
                    // the activity is reached through the adapter's callback and the fragment holding the tabs
                    EditPhotoActivity editPhotoActivity =
                            (EditPhotoActivity) ((ImageTuneFragment.EditorActivityHolder)
                                    ((TuneTabAdapter) host).callback).outer.host;

                    // Stored before the filter is built because ColorFilterMath.colorFilter is
                    // given the activity's fields, so for example progress 80 makes contrast 30
                    // there first.
                    editPhotoActivity.contrast = progress - 50;
                    editPhotoActivity.photoEditorView.getSource().setColorFilter(
                            ColorFilterMath.colorFilter(
                                    editPhotoActivity.brightness,
                                    editPhotoActivity.saturation,
                                    editPhotoActivity.contrast,
                                    editPhotoActivity.hue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        return view;
    }
}
