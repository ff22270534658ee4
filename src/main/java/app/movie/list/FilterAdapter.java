/*
 * Shows the filter choices as a list of thumbnails with names and applies the tapped one to the
 * movie preview. Each row's click handler reaches the MovieActivity through a chain: the listener,
 * its parent MovieFilterFragment, then that fragment's callback. It builds an Effect for the
 * item's type and writes it into the MovieRenderer while holding the renderer's effectLock.
 * selectedIndex marks the one highlighted row. A click moves it and calls notifyDataSetChanged, so
 * every visible row rebinds and only the new selection is drawn in yellow.
 */
package app.movie.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.bravalia.army.lyrical_photo_video_maker_with_music.activities.MovieActivity;

import java.util.ArrayList;

import effects.EdgeEffect;
import effects.Effect;
import effects.LightEffect;
import effects.PresetEffect;
import effects.ShadeEffect;
import effects.ToneEffect;
import model.FilterItem;
import movie.ui.FilterListenerAdapter;
import movie.ui.MovieFilterFragment;
import render.MovieRenderer;

public class FilterAdapter extends RecyclerView.Adapter {

    /**
     * The adapter holds the caller's list itself, not a copy, so changes made to it elsewhere show
     * after the next notify.
     */
    public ArrayList<FilterItem> items;
    /**
     * Starts at 0, so the first filter is highlighted before any tap. If it falls outside the
     * list, no row matches and none is highlighted.
     */
    public int selectedIndex = 0;
    public Context context;
    public FilterSelectionListener listener;

    /**
     * Has no methods. The click handler casts the listener to FilterListenerAdapter to reach the
     * fragment, so any listener passed in must be that class.
     */
    public interface FilterSelectionListener {
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public FilterViewHolder(final View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.filter_img);
            this.textView = (TextView) view.findViewById(R.id.filter_txt);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The range check keeps items.get in bounds. A tap after a data change and
                    // before the next layout reports -1, and such clicks change nothing, not even
                    // the highlight.
                    if (FilterAdapter.this.items.size() > getAdapterPosition() && getAdapterPosition() >= 0) {
                        // With a null listener no effect is set, but the highlight below still
                        // moves.
                        if (listener != null) {
                            FilterItem item = items.get(getAdapterPosition());
                            // The listener must be a FilterListenerAdapter, or this cast throws
                            // ClassCastException.
                            FilterListenerAdapter listenerAdapter = (FilterListenerAdapter) listener;
                            MovieFilterFragment parent = listenerAdapter.parent;
                            MovieFilterFragment.Callback callback = parent.callback;
                            if (callback != null) {
                                // The callback must be the MovieActivity or this cast throws; its
                                // renderer receives the new effect.
                                MovieRenderer renderer = ((MovieActivity) callback).renderer;
                                Effect effect;
                                // Pick the render effect that belongs to the filter's type
                                switch (item.type) {
                                    // The five presets all build a PresetEffect and differ only in
                                    // the number passed, 1 to 5.
                                    case TONE:
                                        effect = new ToneEffect();
                                        break;
                                    case SHADE:
                                        effect = new ShadeEffect();
                                        break;
                                    case LIGHT:
                                        effect = new LightEffect();
                                        break;
                                    case EDGE:
                                        effect = new EdgeEffect();
                                        break;
                                    case PRESET_1:
                                        effect = new PresetEffect(1);
                                        break;
                                    case PRESET_2:
                                        effect = new PresetEffect(2);
                                        break;
                                    case PRESET_3:
                                        effect = new PresetEffect(3);
                                        break;
                                    case PRESET_4:
                                        effect = new PresetEffect(4);
                                        break;
                                    case PRESET_5:
                                        effect = new PresetEffect(5);
                                        break;
                                    // Types not listed above set the renderer's effect to null,
                                    // replacing whatever effect it held.
                                    default:
                                        effect = null;
                                        break;
                                }
                                // The field is written while holding renderer.effectLock, the lock
                                // object the renderer exposes for it.
                                synchronized (renderer.effectLock) {
                                    renderer.effect = effect;
                                }
                            } else {
                                // The selection below still moves even though no effect was
                                // applied.
                                Toast.makeText(parent.getActivity(), listenerAdapter.parent.getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                            }
                        }
                        // Both the old and the new selection are repainted by the full rebind that
                        // follows.
                        selectedIndex = getAdapterPosition();
                        FilterAdapter.this.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_filter, viewGroup, false);
        return new FilterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        if (selectedIndex == position) {
            // Both branches load the same thumbnail and name and differ only in text colour:
            // yellow for the selected row, white for the rest. thumbnail(0.1f) shows a tenth-size
            // version first while the full image loads.
            RequestBuilder<Drawable> builder = Glide.with(this.context).load(this.items.get(position).image);
            builder.thumbnail(0.1f);
            builder.into(filterViewHolder.imageView);
            filterViewHolder.textView.setText(this.items.get(position).name);
            filterViewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.yellow));

        } else {
            RequestBuilder<Drawable> builder = Glide.with(this.context).load(this.items.get(position).image);
            builder.thumbnail(0.1f);
            builder.into(filterViewHolder.imageView);
            filterViewHolder.textView.setText(this.items.get(position).name);
            filterViewHolder.textView.setTextColor(this.context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Stores the list, the context used for Glide and colours, and the listener as given, with no
     * copying or null checks.
     */
    public FilterAdapter(ArrayList<FilterItem> filterList, Context act, FilterSelectionListener listener) {
        this.items = filterList;
        this.context = act;
        this.listener = listener;
    }
}
