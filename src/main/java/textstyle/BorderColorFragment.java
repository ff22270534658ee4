/*
 * Shows the outline-colour button and applies a picked colour to the editor view.
 * BorderColorPickListener calls setColor with the colour chosen in the dialog.
 */
package textstyle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.storymaker.photoeditor.PhotoEditorView;
import com.storymaker.photoeditor.activity.EditPhotoActivity;

import app.ui.listeners.MultiActionClickListener;

/**
 * Text tool panel whose button opens the colour dialog for the overlay text's outline colour.
 */
public class BorderColorFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_border_color, container, false);
        view.findViewById(R.id.btnBorderColor).setOnClickListener(new MultiActionClickListener(this));
        return view;
    }

    /**
     * Works only while attached to an EditPhotoActivity: any other host fails the cast, and a
     * detached fragment has no activity. invalidate makes the view redraw with the new outline
     * colour.
     */
    public void setColor(int color) {
        PhotoEditorView photoEditorView = ((EditPhotoActivity) getActivity()).photoEditorView;
        photoEditorView.outlineColor = color;
        photoEditorView.invalidate();
    }
}
