// Stand-in for the photo picker's thumbnail loader: decodes an image file scaled down by a fixed factor.
package com.zhihu.matisse.engine;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class ImageEngine {
    public final int sampleSize;

    public ImageEngine(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    public void load(ImageView view, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        view.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
}
