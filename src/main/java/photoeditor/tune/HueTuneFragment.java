/*
 * A tune page whose seek bar sets the editing activity's hue and recolors the photo. onCreateView
 * inflates the common seek bar layout and attaches a listener that first updates the label with
 * the progress minus 50. It then stops if there is no host. Otherwise it walks from the host to
 * the activity, stores the hue, and sets a color filter on the photo view's source built from all
 * four stored values.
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

public class HueTuneFragment extends Fragment {

    /**
     * Declares nothing; it exists so TuneTabAdapter can be stored in the host field.
     */
    public interface HueHost {
    }

    public SeekBar seekBar;
    public TextView progressLabel;
    /**
     * Filled in by TuneTabAdapter right after it constructs this page.
     */
    public HueHost host;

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
                // The label always shows the signed value, for example progress 75 shows 25,
                // whether or not a host is present.
                progressLabel.setText(String.valueOf(progress - 50));
                // A page without a host (one the pager restored) only moves its label.
                if (host == null) {
                    return;
                }
                // the activity is reached through the adapter's callback and the fragment holding the tabs
                EditPhotoActivity editPhotoActivity =
                        (EditPhotoActivity) ((ImageTuneFragment.EditorActivityHolder)
                                ((TuneTabAdapter) host).callback).outer.host;

                // A host must be a TuneTabAdapter whose callback leads to an EditPhotoActivity.
                editPhotoActivity.hue = progress - 50;
                // The filter combines the new hue with the brightness, saturation and contrast
                // that the other pages left on the activity, so moving one bar never resets the
                // others.
                editPhotoActivity.photoEditorView.getSource().setColorFilter(
                        ColorFilterMath.colorFilter(
                                editPhotoActivity.brightness,
                                editPhotoActivity.saturation,
                                editPhotoActivity.contrast,
                                editPhotoActivity.hue));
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
