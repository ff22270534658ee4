package model;

/**
 * A music category: thumbnail resource and label.
 */
public class MusicCategory {
    public final int image;
    public final String name;

    public MusicCategory(int image, String name) {
        this.image = image;
        this.name = name;
    }
}
