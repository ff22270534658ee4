// Stand-in for the photo picker library's selection spec: one shared instance whose fields the caller
// sets before starting MatisseActivity.
package com.zhihu.matisse.internal.entity;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public class SelectionSpec {
    public boolean countable;
    public boolean hasInited;
    /** Thumbnail loader. */
    public ImageEngine imageEngine;
    /** Most photos that can be selected. */
    public int maxSelectable;
    public boolean mediaTypeExclusive;
    /** Allowed mime types. */
    public Set<MimeType> mimeTypeSet;
    public int orientation;
    public int originalMaxSize;
    public boolean showPreview;
    public boolean showSingleMediaType;
    /** Grid columns. */
    public int spanCount;
    /** Picker theme. */
    public int themeId;
    public float thumbnailScale;

    public static final class InstanceHolder {
        public static final SelectionSpec INSTANCE = new SelectionSpec();
    }
}
