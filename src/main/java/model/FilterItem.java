package model;

/**
 * A filter row of the movie screen: thumbnail, label and the effect type it applies.
 */
public class FilterItem {
    public enum Type {
        NONE, TONE, SHADE, LIGHT, EDGE, PRESET_1, PRESET_2, PRESET_3, PRESET_4, PRESET_5
    }

    public final String image;
    public final String name;
    public final Type type;

    public FilterItem(String image, String name, Type type) {
        this.image = image;
        this.name = name;
        this.type = type;
    }
}
