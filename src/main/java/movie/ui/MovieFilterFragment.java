/*
 * Builds one filter row per FilterItem.Type constant and hands the rows to a FilterAdapter in a
 * horizontal list. Each row uses the first selected photo as its thumbnail. The photo paths come
 * from the hosting activity's "images" intent extra, which PhotoSaveTask fills with the selected
 * paths.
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

import app.movie.list.FilterAdapter;
import model.FilterItem;

/**
 * The filter tab of the movie screen: a horizontal list of filters, each previewed on the first photo.
 */
public class MovieFilterFragment extends Fragment {
    public Callback callback;
    public FilterAdapter filterAdapter;

    public interface Callback {
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_movie_filter, container, false);
        RecyclerView recyclerFilter = (RecyclerView) rootView.findViewById(R.id.recyclerFilter);
        recyclerFilter.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Needs at least one path here: an empty list makes get(0) throw IndexOutOfBoundsException
        // before any row is built.
        String firstPhoto = getActivity().getIntent().getStringArrayListExtra("images").get(0);
        ArrayList<FilterItem> filterList = new ArrayList<>();
        // Labels are looked up by enum ordinal, so this array must keep one entry per Type
        // constant in declaration order. For example, NONE (ordinal 0) gets "None" and PRESET_5
        // (ordinal 9) gets "Preset 5".
        String[] names = {"None", "Tone", "Shade", "Light", "Edge", "Preset 1", "Preset 2", "Preset 3", "Preset 4", "Preset 5"};
        for (FilterItem.Type type : FilterItem.Type.values()) {
            filterList.add(new FilterItem(firstPhoto, names[type.ordinal()], type));
        }
        this.filterAdapter = new FilterAdapter(filterList, getActivity(), new FilterListenerAdapter(this));
        recyclerFilter.setAdapter(this.filterAdapter);
        return rootView;
    }
}
