package files;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The folder the movies are saved in, and file removal.
 */
public final class FileHelper {
    private FileHelper() {
    }

    /**
     * The app's movies folder: MovieActivity saves into it and AlbumActivity lists it.
     */
    public static File getVideoFolder(Context context) {
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        folder.mkdirs();
        return folder;
    }

    public static boolean delete(File file) {
        return file.delete();
    }
}
