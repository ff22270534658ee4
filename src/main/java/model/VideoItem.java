package model;

/**
 * A saved video: file path, title (the file name) and duration in milliseconds.
 */
public class VideoItem {
    public final String path;
    public final String title;
    public final long duration;

    public VideoItem(String path, String title, long duration) {
        this.path = path;
        this.title = title;
        this.duration = duration;
    }
}
