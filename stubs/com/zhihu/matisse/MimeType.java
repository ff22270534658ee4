// Stand-in for the photo picker library's mime-type enum: each type with the file extensions it covers.
package com.zhihu.matisse;

import java.util.Locale;

public enum MimeType {
    JPEG("jpg", "jpeg"),
    PNG("png"),
    GIF("gif"),
    BMP("bmp"),
    WEBP("webp");

    private final String[] extensions;

    MimeType(String... extensions) {
        this.extensions = extensions;
    }

    /** True when the file name ends with one of this type's extensions (any case). */
    public boolean matches(String fileName) {
        String name = fileName.toLowerCase(Locale.US);
        for (String extension : extensions) {
            if (name.endsWith("." + extension)) return true;
        }
        return false;
    }
}
