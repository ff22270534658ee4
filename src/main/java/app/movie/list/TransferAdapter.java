/*
 * Lists the transfer types with an icon and name. On a tap it stores that type on the
 * MovieActivity and rebuilds the movie with the current images. The click handler reaches the
 * activity through the listener, which must be a TransferListenerAdapter, then its parent
 * MovieTransferFragment and that fragment's callback. selectedIndex marks the single row drawn in
 * yellow, and taps move it and rebind every row.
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

import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;

import java.util.ArrayList;

import model.TransferItem;
import movie.ui.MovieTransferFragment;
import movie.ui.TransferListenerAdapter;

public class TransferAdapter extends RecyclerView.Adapter {

    public ArrayList<TransferItem> items;
    /**
     * Starts at 1, so the second item is highlighted before any tap. A list with fewer than two
     * items shows no highlight until a row is tapped.
     */
    public int selectedIndex = 1;
    public Context context;
    public TransferSelectionListener listener;

    public class TransferViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public TransferViewHolder(final View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.transfer_img);
            this.textView = (TextView) view.findViewById(R.id.transfer_txt);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks whose index is outside 0..size-1 are ignored, including the highlight
                    // change. A tap after a data change and before the next layout has index -1.
                    if (getAdapterPosition() < TransferAdapter.this.items.size() && getAdapterPosition() >= 0) {
                        TransferItem item = items.get(getAdapterPosition());
                        // The listener must be a TransferListenerAdapter, or this cast throws.
                        TransferListenerAdapter listenerAdapter = (TransferListenerAdapter) listener;
                        MovieTransferFragment parent = listenerAdapter.parent;
                        MovieTransferFragment.Callback callback = parent.callback;
                        if (callback != null) {
                            // The callback must be the MovieActivity or this cast throws.
                            MovieActivity activity = (MovieActivity) callback;
                            // The chained assignment stores the item's type on the activity and
                            // also passes it to reloadMovie. Later reloads that read
                            // activity.transferType, such as the music change in MusicAdapter,
                            // keep this type.
                            int type = activity.transferType = item.type;
                            activity.reloadMovie(activity.movieData.images, type);
                        } else {
                            // The selection below still moves.
                            Toast.makeText(parent.getActivity(), listenerAdapter.parent.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                        }
                        // The highlight moves, and every row rebinds so the old selection turns
                        // white again.
                        selectedIndex = getAdapterPosition();
                        TransferAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public interface TransferSelectionListener {

    }

    /**
     * Keeps the given list, context and listener as they are, without copying.
     */
    public TransferAdapter(ArrayList<TransferItem> transferList, Context context, TransferSelectionListener listener) {
        this.items = transferList;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup transferViewGroup, int viewType) {
        View itemView = LayoutInflater.from(transferViewGroup.getContext())
                .inflate(R.layout.item_transfer, transferViewGroup, false);
        return new TransferViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransferViewHolder transferViewHolder = (TransferViewHolder) holder;
        // The branches differ only in text colour. The icon is a resource id set straight on the
        // view, without Glide.
        if (selectedIndex == position) {
            transferViewHolder.imageView.setImageResource(this.items.get(position).icon);
            transferViewHolder.textView.setText(this.items.get(position).name);
            transferViewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.yellow));
        } else {
            transferViewHolder.imageView.setImageResource(this.items.get(position).icon);
            transferViewHolder.textView.setText(this.items.get(position).name);
            transferViewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
