package movie.ui;

import app.movie.list.TransferAdapter;

/**
 * Keeps a reference to its MovieTransferFragment and declares no methods of its own.
 */
public class TransferListenerAdapter implements TransferAdapter.TransferSelectionListener {
    public final MovieTransferFragment parent;

    public TransferListenerAdapter(MovieTransferFragment parent) {
        this.parent = parent;
    }
}
