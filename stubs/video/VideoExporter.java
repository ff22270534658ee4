// Stand-in for the movie library's exporter: writes a silent MP4 of the movie's photos (each held for its duration,
// fitted into the output size) with the pure-Java jcodec encoder, on a background thread.
package video;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;

import org.jcodec.api.SequenceEncoder;
import org.jcodec.common.model.ColorSpace;
import org.jcodec.common.model.Picture;

import java.io.File;

import player.Movie;

public class VideoExporter {
    public interface ExportProgressCallback {
        /** recorded and total are milliseconds of the movie. */
        void onProgress(int recorded, int total);

        void onFinished(boolean success);
    }

    public static final int FPS = 5;

    public final Movie movie;
    public final int width;
    public final int height;
    public final File output;

    public VideoExporter(Movie movie, int width, int height, File output) {
        this.movie = movie;
        this.width = width;
        this.height = height;
        this.output = output;
    }

    public void start(final ExportProgressCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean success;
                try {
                    export(callback);
                    success = true;
                } catch (Exception e) {
                    success = false;
                }
                callback.onFinished(success);
            }
        }).start();
    }

    void export(ExportProgressCallback callback) throws Exception {
        SequenceEncoder encoder = SequenceEncoder.createSequenceEncoder(output, FPS);
        int total = movie.getDuration();
        int frames = 0;
        for (String image : movie.images) {
            Picture picture = toPicture(fit(BitmapFactory.decodeFile(image)));
            for (int i = 0; i < movie.photoDuration * FPS / 1000; i++) {
                encoder.encodeNativeFrame(picture);
                frames++;
                callback.onProgress(frames * 1000 / FPS, total);
            }
        }
        encoder.finish();
    }

    /** The photo scaled to fit inside the output size, centred on black. */
    Bitmap fit(Bitmap photo) {
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.BLACK);
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, photo.getWidth(), photo.getHeight()), new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(photo, matrix, null);
        return frame;
    }

    /** The frame's pixels as jcodec RGB (samples kept as value - 128); the encoder converts them to YUV. */
    Picture toPicture(Bitmap frame) {
        int[] argb = new int[width * height];
        frame.getPixels(argb, 0, width, 0, 0, width, height);
        Picture picture = Picture.create(width, height, ColorSpace.RGB);
        byte[] rgb = picture.getPlaneData(0);
        for (int i = 0; i < argb.length; i++) {
            rgb[3 * i] = (byte) (((argb[i] >> 16) & 0xff) - 128);
            rgb[3 * i + 1] = (byte) (((argb[i] >> 8) & 0xff) - 128);
            rgb[3 * i + 2] = (byte) ((argb[i] & 0xff) - 128);
        }
        return picture;
    }
}
