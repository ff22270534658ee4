package callbacks;

import androidx.fragment.app.Fragment;

import app.movie.list.MusicAdapter;

/**
 * Ties a music list to the fragment showing it; MusicAdapter reaches the fragment through it.
 */
public class FragmentListener implements MusicAdapter.MusicSelectionListener {
    public final Fragment fragment;

    public FragmentListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
