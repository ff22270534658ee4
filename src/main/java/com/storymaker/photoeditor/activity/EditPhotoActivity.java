/*
 * Loads the photo at "POSITION" in the "PHOTO" path list into a PhotoEditorView, and hosts the
 * tune fragment and three colour panels. The four int fields hold the tune values, and save turns
 * them into a colour filter through ColorFilterMath. The text and its colours live on the
 * PhotoEditorView, which draws them over the shown image and draws them again onto the full-size
 * copy at save time. Save writes a JPEG, puts its path at the edited position and returns the
 * whole list.
 */
package com.storymaker.photoeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.storymaker.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import colors.ColorPickerFragment;
import filter.ColorFilterMath;
import photoeditor.tune.ImageTuneFragment;
import textstyle.BorderColorFragment;
import textstyle.TextColorFragment;

/**
 * Edits one photo of the list: tune sliders (brightness, contrast, hue, saturation) and a line of
 * text with its colours. Save writes the edited photo to a new file and returns every path, with
 * the edited one replaced, as result 115 in "AFTER". Back returns nothing.
 */
public class EditPhotoActivity extends AppCompatActivity implements ImageTuneFragment.TuneTabsHost {

    public PhotoEditorView photoEditorView;
    /**
     * Tune values read by save. At 0 each one leaves the photo unchanged.
     */
    public int brightness;
    public int contrast;
    public int hue;
    public int saturation;
    public ArrayList<String> paths;
    public int position;
    public Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The tune pages only reach this activity through the fragments made below, so restored
        // fragments would have no host: the screen always starts fresh.
        super.onCreate(null);
        setContentView(R.layout.activity_edit_photo);
        paths = getIntent().getStringArrayListExtra("PHOTO");
        position = getIntent().getIntExtra("POSITION", 0);
        // The full-size decode is kept so save can redraw it at its own size, whatever the
        // on-screen scale.
        bitmap = BitmapFactory.decodeFile(paths.get(position));
        photoEditorView = findViewById(R.id.photoEditorView);
        photoEditorView.getSource().setImageBitmap(bitmap);

        ImageTuneFragment imageTuneFragment = new ImageTuneFragment();
        imageTuneFragment.host = this;
        getSupportFragmentManager().beginTransaction()
                .add(R.id.tuneTool, imageTuneFragment)
                .add(R.id.textColorPanel, new TextColorFragment())
                .add(R.id.borderColorPanel, new BorderColorFragment())
                .add(R.id.backgroundColorPanel, new ColorPickerFragment())
                .commit();

        final View tuneTool = findViewById(R.id.tuneTool);
        final View textTool = findViewById(R.id.textTool);
        // The two tools share one area: each button shows its own tool and hides the other.
        findViewById(R.id.btnTune).setOnClickListener(v -> {
            tuneTool.setVisibility(View.VISIBLE);
            textTool.setVisibility(View.GONE);
        });
        findViewById(R.id.btnText).setOnClickListener(v -> {
            tuneTool.setVisibility(View.GONE);
            textTool.setVisibility(View.VISIBLE);
        });
        ((EditText) findViewById(R.id.etText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit replaces the text, and invalidate triggers dispatchDraw, which redraws
                // it over the shown image area.
                photoEditorView.text = s.toString();
                photoEditorView.invalidate();
            }
        });
        // Back goes through the dispatcher, so it leaves the same way as the system back, with no
        // result set.
        findViewById(R.id.btnBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        findViewById(R.id.btnSave).setOnClickListener(v -> save());
    }

    /** Draws the photo through the tune filter, then the text, at the photo's full size. */
    public void save() {
        // A new ARGB_8888 bitmap the size of the decoded photo, so the saved file keeps that
        // resolution rather than the on-screen size.
        Bitmap edited = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(edited);
        Paint paint = new Paint();
        // The arguments go in the order brightness, saturation, contrast, hue, which is
        // ColorFilterMath's order and not the order of the fields.
        paint.setColorFilter(ColorFilterMath.colorFilter(brightness, saturation, contrast, hue));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // Passing the whole bitmap as the area keeps the text's relative size and place. On a
        // 1000-pixel-high photo the text is 100 px and its baseline sits 100 px above the bottom.
        photoEditorView.drawText(canvas, new RectF(0, 0, edited.getWidth(), edited.getHeight()));
        // Written under a new millisecond-stamped name in the app's pictures folder, so the source
        // file stays as it was.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "edit_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            edited.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            // On a write failure the activity stays open and paths is left unchanged.
            Toast.makeText(this, getString(R.string.try_again), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the edited position changes; every other path goes back as it came in.
        paths.set(position, file.getAbsolutePath());
        Intent intent = new Intent();
        intent.putStringArrayListExtra("AFTER", paths);
        setResult(115, intent);
        finish();
    }
}
