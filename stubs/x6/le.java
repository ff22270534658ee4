// Stand-in for the photo picker's thumbnail loader: decodes an image file scaled down by a fixed factor.
package x6;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class le {
    public final int sampleSize;

    public le(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    public void load(ImageView view, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        view.setImageBitmap(BitmapFactory.decodeFile(path, options));
    }
}
