/*
 * Shows the five transitions from transferItems in a horizontal list backed by a TransferAdapter.
 * The adapter's selection listener keeps a reference back to this fragment.
 */
package movie.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import java.util.ArrayList;

import app.movie.list.TransferAdapter;
import model.TransferItem;

/**
 * The transition tab of the movie screen: a horizontal list of transitions.
 */
public class MovieTransferFragment extends Fragment {
    public Callback callback;
    public TransferAdapter transferAdapter;

    public interface Callback {
    }

    /**
     * Static, so the rows can be built without a fragment instance. Each call returns a new list
     * that callers may change without affecting anyone else. Type numbers run from 0 to 4 in list
     * order, so a row's type equals its position: Zoom sits at index 3 with type 3.
     */
    public static ArrayList<TransferItem> transferItems() {
        ArrayList<TransferItem> transferList = new ArrayList<>();
        transferList.add(new TransferItem(R.drawable.transfer_none, "None", 0));
        transferList.add(new TransferItem(R.drawable.transfer_fade, "Fade", 1));
        transferList.add(new TransferItem(R.drawable.transfer_slide, "Slide", 2));
        transferList.add(new TransferItem(R.drawable.transfer_zoom, "Zoom", 3));
        transferList.add(new TransferItem(R.drawable.transfer_wipe, "Wipe", 4));
        return transferList;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_movie_transfer, container, false);
        RecyclerView recyclerTransfer = (RecyclerView) rootView.findViewById(R.id.recyclerTransfer);
        recyclerTransfer.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // A fresh list is built each time the view is created, so a recreated view never shares
        // rows with an earlier adapter.
        this.transferAdapter = new TransferAdapter(transferItems(), getActivity(), new TransferListenerAdapter(this));
        recyclerTransfer.setAdapter(this.transferAdapter);
        return rootView;
    }
}
