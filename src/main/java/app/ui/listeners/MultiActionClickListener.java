/*
 * One click listener shared by several screens, whose action is set by the constructor that built
 * it: each constructor stores a fixed mode with the screen object, and onClick casts target back
 * to the type that mode implies. Back modes forward to onBackPressed, the music mode starts a
 * system audio picker from the host activity, and the three color modes build and show a color
 * picker dialog whose OK button hands the chosen color to a per-screen listener.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.AlbumActivity;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import app.movie.list.MusicAdapter;
import colorpicker.ColorPickerBuilder;
import colorpicker.ColorPickerDialogListener;
import colors.ColorPickerCancelListener;
import colors.ColorPickerFragment;
import movie.ui.MovieMusicFragment;
import pickers.ColorSelectionListener;
import textstyle.BorderColorCancelListener;
import textstyle.BorderColorFragment;
import textstyle.BorderColorPickListener;
import textstyle.TextColorCancelListener;
import textstyle.TextColorFragment;

/**
 * Click listener whose action depends on the screen it was created for:
 * going back, picking an audio file, or showing a color picker dialog.
 */
public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Modes are private and set only by the constructors, so mode always agrees with the type held
     * in target, and no value outside these six reaches the switch.
     */
    private static final int MODE_BACK_ALBUM = 0;
    private static final int MODE_MUSIC_PICK = 1;
    private static final int MODE_COLOR_PICKER = 2;
    private static final int MODE_COLOR_TEXT = 3;
    private static final int MODE_COLOR_BORDER = 4;
    private static final int MODE_BACK = 5;

    public final int mode;
    /**
     * Held as Object because the six constructors take unrelated types; each case casts it back.
     */
    public final Object target;

    public MultiActionClickListener(AlbumActivity albumActivity) {
        this.mode = MODE_BACK_ALBUM;
        this.target = albumActivity;
    }

    public MultiActionClickListener(MovieMusicFragment fragment) {
        this.mode = MODE_MUSIC_PICK;
        this.target = fragment;
    }

    public MultiActionClickListener(MatisseActivity matisseActivity) {
        this.mode = MODE_BACK;
        this.target = matisseActivity;
    }

    public MultiActionClickListener(ColorPickerFragment fragment) {
        this.mode = MODE_COLOR_PICKER;
        this.target = fragment;
    }

    public MultiActionClickListener(TextColorFragment fragment) {
        this.mode = MODE_COLOR_TEXT;
        this.target = fragment;
    }

    public MultiActionClickListener(BorderColorFragment fragment) {
        this.mode = MODE_COLOR_BORDER;
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case MODE_BACK_ALBUM:
                ((AlbumActivity) target).onBackPressed();
                break;
            // Music mode needs fragment.listner to reach a host activity. Without it, no picker
            // starts and the user sees a try-again toast instead.
            case MODE_MUSIC_PICK: {
                MovieMusicFragment fragment = (MovieMusicFragment) target;
                if (fragment.listner != null) {
                    // The cast requires the fragment's listner to be a MovieActivity; that
                    // activity, not the fragment, receives the picker's result.
                    FragmentActivity host = (MovieActivity) fragment.listner;
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // The host's activity-result handling has to check request code 234 to pick up
                    // the chosen audio.
                    host.startActivityForResult(intent, 234);
                    MusicAdapter adapter = fragment.musicAdapter;
                    // Sets selectedIndex to -1, below every valid row position, so no row stays
                    // marked while the new track is chosen.
                    adapter.selectedIndex = -1;
                    // notify the adapter that its data changed
                    adapter.notifyDataSetChanged();
                } else {
                    // The toast uses fragment.getActivity() as its context, since no host was
                    // reached through listner.
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case MODE_COLOR_PICKER: {
                ColorPickerFragment fragment = (ColorPickerFragment) target;
                FragmentActivity host = fragment.getActivity();
                // The three color cases build the same dialog and differ only in the fragment
                // type, the listener that receives the chosen color and the cancel listener.
                ColorPickerBuilder colorPicker = new ColorPickerBuilder(host);
                colorPicker.dialogBuilder.setTitle("Select color");
                colorPicker.setPickerType(1);
                colorPicker.colorPickerView.setDensity(12);
                ColorSelectionListener selectionListener = new ColorSelectionListener(fragment);
                AlertDialog.Builder dialogBuilder = colorPicker.dialogBuilder;
                ColorPickerDialogListener positiveListener = new ColorPickerDialogListener(colorPicker, selectionListener);
                dialogBuilder.setPositiveButton("OK", positiveListener);
                // A shared INSTANCE serves as the Cancel handler rather than a new object per
                // click.
                ColorPickerCancelListener cancelListener = ColorPickerCancelListener.INSTANCE;
                dialogBuilder.setNegativeButton("Cancel", cancelListener);
                // Title and buttons are all set on dialogBuilder before build(), so they are in
                // place when the dialog is created.
                colorPicker.build().show();
                break;
            }
            case MODE_COLOR_TEXT: {
                // Same steps as the generic color case, with TextColorFragment as the receiver and
                // TextColorCancelListener for Cancel.
                TextColorFragment fragment = (TextColorFragment) target;
                FragmentActivity host = fragment.getActivity();
                ColorPickerBuilder colorPicker = new ColorPickerBuilder(host);
                colorPicker.dialogBuilder.setTitle("Select color");
                colorPicker.setPickerType(1);
                colorPicker.colorPickerView.setDensity(12);
                ColorSelectionListener selectionListener = new ColorSelectionListener(fragment);
                AlertDialog.Builder dialogBuilder = colorPicker.dialogBuilder;
                ColorPickerDialogListener positiveListener = new ColorPickerDialogListener(colorPicker, selectionListener);
                dialogBuilder.setPositiveButton("OK", positiveListener);
                TextColorCancelListener cancelListener = TextColorCancelListener.INSTANCE;
                dialogBuilder.setNegativeButton("Cancel", cancelListener);
                colorPicker.build().show();
                break;
            }
            case MODE_COLOR_BORDER: {
                BorderColorFragment fragment = (BorderColorFragment) target;
                FragmentActivity host = fragment.getActivity();
                ColorPickerBuilder colorPicker = new ColorPickerBuilder(host);
                colorPicker.dialogBuilder.setTitle("Select color");
                colorPicker.setPickerType(1);
                colorPicker.colorPickerView.setDensity(12);
                // Unlike the other two color cases, the chosen border color goes to
                // BorderColorPickListener instead of ColorSelectionListener.
                BorderColorPickListener pickListener = new BorderColorPickListener(fragment);
                AlertDialog.Builder dialogBuilder = colorPicker.dialogBuilder;
                ColorPickerDialogListener positiveListener = new ColorPickerDialogListener(colorPicker, pickListener);
                dialogBuilder.setPositiveButton("OK", positiveListener);
                BorderColorCancelListener cancelListener = BorderColorCancelListener.INSTANCE;
                dialogBuilder.setNegativeButton("Cancel", cancelListener);
                colorPicker.build().show();
                break;
            }
            case MODE_BACK:
                ((MatisseActivity) target).onBackPressed();
                break;
        }
    }
}
