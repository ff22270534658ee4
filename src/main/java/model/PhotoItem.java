package model;

/**
 * A selected photo: its id in the list and its file path.
 */
public class PhotoItem {
    public final int id;
    public final String path;

    public PhotoItem(int id, String path) {
        this.id = id;
        this.path = path;
    }
}
