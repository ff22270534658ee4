// Stand-in for the photo picker screen: lists the images of the spec's types found in the device's
// Pictures and DCIM folders, lets the user select up to the spec's maximum and returns their paths.
package com.zhihu.matisse.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.ui.listeners.MultiActionClickListener;

/**
 * Scans the public Pictures and DCIM folders itself, where Matisse queries MediaStore. Apply
 * returns only the path list, without the URI list and original-size flag that the library also
 * puts in the result.
 */
public class MatisseActivity extends AppCompatActivity {
    public final SelectionSpec spec = SelectionSpec.InstanceHolder.INSTANCE;
    public final ArrayList<String> images = new ArrayList<>();
    public final ArrayList<String> selected = new ArrayList<>();
    public GridView grid;

    @Override
    protected void onCreate(Bundle bundle) {
        setTheme(spec.themeId);
        super.onCreate(bundle);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        Button back = new Button(this);
        back.setText("Back");
        back.setOnClickListener(new MultiActionClickListener(this));
        Button apply = new Button(this);
        apply.setText("Apply");
        // Apply works with nothing selected and returns an empty list, whereas the library keeps
        // its apply button disabled until a photo is chosen.
        apply.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", selected));
            finish();
        });
        bar.addView(back);
        bar.addView(apply);
        root.addView(bar);
        grid = new GridView(this);
        grid.setNumColumns(spec.spanCount);
        grid.setAdapter(new ImageAdapter());
        grid.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    /** Adds the files of the allowed types under dir, subfolders included, in name order. */
    private void collect(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file);
                continue;
            }
            for (MimeType type : spec.mimeTypeSet) {
                if (type.matches(file.getName())) {
                    images.add(file.getAbsolutePath());
                    break;
                }
            }
        }
    }

    private void toggle(int position) {
        String path = images.get(position);
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= spec.maxSelectable) {
            Toast.makeText(this, "You can select up to " + spec.maxSelectable + " photos", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView != null ? (ImageView) convertView : new ImageView(MatisseActivity.this);
            int size = getResources().getDisplayMetrics().widthPixels / spec.spanCount;
            view.setLayoutParams(new GridView.LayoutParams(GridView.LayoutParams.MATCH_PARENT, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setPadding(6, 6, 6, 6);
            // Selected photos get a yellow frame.
            view.setBackgroundColor(selected.contains(images.get(position)) ? Color.YELLOW : Color.TRANSPARENT);
            spec.imageEngine.load(view, images.get(position));
            return view;
        }
    }
}
