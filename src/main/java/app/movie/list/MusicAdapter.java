/*
 * Lists music categories with an image and name. On a tap it sets that track on the MovieActivity
 * and rebuilds the movie with the activity's current images and transfer type. The click handler
 * reaches the activity through the listener, which must be a FragmentListener holding a
 * MovieMusicFragment, and then through that fragment's listner callback. selectedIndex marks the
 * one row drawn in yellow, and taps move it and rebind every row.
 */
package app.movie.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;

import java.util.ArrayList;

import callbacks.FragmentListener;
import model.MusicCategory;
import movie.ui.MovieMusicFragment;

public class MusicAdapter extends RecyclerView.Adapter {

    public ArrayList<MusicCategory> items;
    /**
     * The only constructor sets this to 0, so the first category starts highlighted.
     */
    public int selectedIndex = -1;
    public Context context;
    public MusicSelectionListener listener;

    public MusicAdapter(ArrayList<MusicCategory> musicList, Context context, MusicSelectionListener musicSelectionListener) {
        this.items = musicList;
        this.context = context;
        this.listener = musicSelectionListener;
        this.selectedIndex = 0;
    }

    public class MusicViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;


        public MusicViewHolder(final View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imgMusic);
            this.nameView = (TextView) view.findViewById(R.id.nameMusic);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // A tap after a data change and before the next layout has index -1: ignored.
                    if (position < 0) {
                        return;
                    }
                    // Both casts throw if the listener is not a FragmentListener or if its
                    // fragment is not a MovieMusicFragment.
                    MovieMusicFragment fragment = (MovieMusicFragment) ((FragmentListener) listener).fragment;
                    MovieMusicFragment.MusicListener callback = fragment.listner;
                    if (callback != null) {
                        MovieActivity activity = (MovieActivity) callback;
                        // setMusic receives the row index itself. reloadMovie then rebuilds the
                        // movie from the activity's current images and transferType.
                        activity.setMusic(position);
                        activity.reloadMovie(activity.movieData.images, activity.transferType);
                    } else {
                        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                    }
                    // The highlight moves even when the callback was null and only the toast was
                    // shown. This line reads the position again instead of reusing the local
                    // value.
                    selectedIndex = getAdapterPosition();
                    MusicAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup musicViewGroup, int viewType) {
        View itemView = LayoutInflater.from(musicViewGroup.getContext())
                .inflate(R.layout.item_music, musicViewGroup, false);
        return new MusicViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
        // Both branches bind the same name and centre-cropped image and differ only in text
        // colour: yellow for the selected row, white otherwise.
        if (this.selectedIndex == position) {

            musicViewHolder.nameView.setText(this.items.get(position).name);
            Glide.with(this.context)
                    .load(this.items.get(position).image)
                    .apply(new RequestOptions().centerCrop())
                    .into(musicViewHolder.imageView);
            musicViewHolder.nameView.setTextColor(this.context.getResources().getColor(R.color.yellow));

        } else {

            musicViewHolder.nameView.setText(this.items.get(position).name);
            Glide.with(this.context)
                    .load(this.items.get(position).image)
                    .apply(new RequestOptions().centerCrop())
                    .into(musicViewHolder.imageView);

            musicViewHolder.nameView.setTextColor(this.context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public interface MusicSelectionListener {
    }
}
