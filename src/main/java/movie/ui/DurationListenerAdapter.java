package movie.ui;

import app.movie.list.FilterAdapter;

/**
 * Keeps a reference to its DurationHostView and declares no methods of its own.
 */
public class DurationListenerAdapter implements FilterAdapter.FilterSelectionListener {
    public final DurationHostView parent;

    public DurationListenerAdapter(DurationHostView parent) {
        this.parent = parent;
    }
}
