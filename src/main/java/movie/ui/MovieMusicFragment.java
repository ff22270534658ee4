/*
 * Builds the music screen: a horizontal list of ten fixed categories, each a thumbnail drawable
 * with a label, shown through MusicAdapter, plus a "my music" button. This fragment is handed to a
 * FragmentListener for the adapter and to a MultiActionClickListener for the button. All four view
 * and adapter fields are null until onCreateView runs. The listner field is not assigned here.
 */
package movie.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.movie.list.MusicAdapter;
import app.ui.listeners.MultiActionClickListener;
import callbacks.FragmentListener;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import model.MusicCategory;

import java.util.ArrayList;

public class MovieMusicFragment extends Fragment {
    public LinearLayout btnMyMusic;
    public MusicListener listner;
    public MusicAdapter musicAdapter;
    public RecyclerView recyclerMusic;

    public interface MusicListener {
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_movie_music, container, false);
        this.btnMyMusic = (LinearLayout) rootView.findViewById(R.id.btnMyMusic);
        this.recyclerMusic = (RecyclerView) rootView.findViewById(R.id.recyclerMusic);
        // Tells RecyclerView that changes to the items do not alter the list's own size, so it can
        // skip relaying out the whole view.
        this.recyclerMusic.setHasFixedSize(true);
        // The false means items are laid out in order, not reversed.
        this.recyclerMusic.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // The insertion order below is the display order, and each label is shown exactly as
        // written.
        ArrayList<MusicCategory> categoriesList = new ArrayList<>();
        categoriesList.add(new MusicCategory(R.drawable.lovetumb, "Love"));
        categoriesList.add(new MusicCategory(R.drawable.friendstumb, "Friends"));
        categoriesList.add(new MusicCategory(R.drawable.chrimastumb, "Chirstmas"));
        categoriesList.add(new MusicCategory(R.drawable.positivetumb, "Positive"));
        categoriesList.add(new MusicCategory(R.drawable.movietumb, "Movie"));
        categoriesList.add(new MusicCategory(R.drawable.beachtumb, "Beach"));
        categoriesList.add(new MusicCategory(R.drawable.summartumb, "Summer"));
        categoriesList.add(new MusicCategory(R.drawable.traveltumb, "Travel"));
        categoriesList.add(new MusicCategory(R.drawable.happytumb, "Happy"));
        categoriesList.add(new MusicCategory(R.drawable.birthdaytumb, "Birthday"));
        // The adapter gets the list, the activity as context and a FragmentListener wrapping this
        // fragment.
        this.musicAdapter = new MusicAdapter(categoriesList, getActivity(), new FragmentListener(this));
        this.recyclerMusic.setAdapter(this.musicAdapter);
        // Button clicks are routed through a MultiActionClickListener that wraps this fragment.
        this.btnMyMusic.setOnClickListener(new MultiActionClickListener(this));
        return rootView;
    }
}
