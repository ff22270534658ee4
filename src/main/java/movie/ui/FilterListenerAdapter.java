package movie.ui;

import app.movie.list.FilterAdapter;

/**
 * Keeps a reference to its MovieFilterFragment and declares no methods of its own.
 */
public class FilterListenerAdapter implements FilterAdapter.FilterSelectionListener {
    public final MovieFilterFragment parent;

    public FilterListenerAdapter(MovieFilterFragment parent) {
        this.parent = parent;
    }
}
