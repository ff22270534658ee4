package movie.ui;

import app.movie.list.TransferAdapter;

/**
 * Keeps a reference to its RatioHostView and declares no methods of its own.
 */
public class RatioListenerAdapter implements TransferAdapter.TransferSelectionListener {
    public final RatioHostView parent;

    public RatioListenerAdapter(RatioHostView parent) {
        this.parent = parent;
    }
}
