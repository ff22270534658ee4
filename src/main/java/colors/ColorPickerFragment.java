/*
 * Inflates the text tool's background-colour panel, whose button click goes to
 * MultiActionClickListener with this fragment. setColor writes a colour into the host editor's
 * PhotoEditorView and redraws it, so the fragment only works inside EditPhotoActivity.
 */
package colors;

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
 * Text tool panel whose button opens the colour dialog for the colour of the box behind the overlay text.
 */
public class ColorPickerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_color_picker, container, false);
        view.findViewById(R.id.btnBackgroundColor).setOnClickListener(new MultiActionClickListener(this));
        return view;
    }

    public void setColor(int color) {
        // The cast needs EditPhotoActivity as host. drawText reads textBackgroundColor on the next
        // draw, and invalidate makes the new colour show at once.
        PhotoEditorView photoEditorView = ((EditPhotoActivity) getActivity()).photoEditorView;
        photoEditorView.textBackgroundColor = color;
        photoEditorView.invalidate();
    }
}
