/*
 * A single page of the tune pager whose seek bar sets the editing activity's brightness and
 * redraws the photo. onCreateView inflates the seek bar layout that all four tune pages share and
 * registers a listener. Each progress change is shifted down by 50 and shown in the label. When a
 * host is set, the same value is stored on the activity reached through that host, and the source
 * image then gets a new color filter built from all four values the activity keeps.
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

public class BrightnessTuneFragment extends Fragment {

    /**
     * Has no methods; it only gives the host field a type, and the listener casts whatever is
     * stored there to TuneTabAdapter.
     */
    public interface BrightnessHost {
    }

    public SeekBar seekBar;
    public TextView progressLabel;
    /**
     * Assigned by TuneTabAdapter when it creates this page; while it is null, moving the bar only
     * updates the label.
     */
    public BrightnessHost host;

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
                // Progress 50 shows 0 and progress 20 shows -30; the activity receives the same
                // shifted number below.
                progressLabel.setText(String.valueOf(progress - 50));
                if (host != null) {
                    // the activity is reached through the adapter's callback and the fragment holding the tabs
                    EditPhotoActivity editPhotoActivity =
                            (EditPhotoActivity) ((ImageTuneFragment.EditorActivityHolder)
                                    ((TuneTabAdapter) host).callback).outer.host;

                    editPhotoActivity.brightness = progress - 50;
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
