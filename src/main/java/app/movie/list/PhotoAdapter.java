/*
 * Shows the chosen photos as a reorderable row of thumbnails, serving as a DraggableItemAdapter
 * for the drag-and-drop library. Each holder gets two click listeners when it is created. A tap on
 * the row goes to PhotoItemClickListener, which shows that photo large. A tap on the close
 * container goes to PhotoRemoveClickListener, which removes it. Dragging reorders items in place
 * through onMoveItem, and each row reports its PhotoItem.id as its item id.
 */
package app.movie.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;
import com.h6ah4i.android.widget.advrecyclerview.draggable.DraggableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.draggable.ItemDraggableRange;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractDraggableItemViewHolder;

import java.io.File;
import java.util.ArrayList;

import binders.SelectedPhotoBinder;
import model.PhotoItem;

public class PhotoAdapter extends RecyclerView.Adapter implements DraggableItemAdapter {

    /**
     * The constructor replaces this initial list with the caller's list, which the adapter then
     * holds and reorders directly.
     */
    public ArrayList<PhotoItem> items = new ArrayList<>();
    public Context context;
    public SelectedPhotoBinder listener;

    public class PhotoViewHolder extends AbstractDraggableItemViewHolder {
        public ImageView imageView;

        public PhotoViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imgViewPhoto);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(itemView);
        // Listeners are attached once per holder, not on each bind. They read the holder's
        // position at click time, so they follow the row after moves.
        itemView.setOnClickListener(new PhotoItemClickListener(this, holder));
        itemView.findViewById(R.id.item_photo_close_container).setOnClickListener(new PhotoRemoveClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        // The stored path is a file path, turned into a file URI for Glide. thumbnail(0.1f) shows
        // a tenth-size image first.
        Uri uri = Uri.fromFile(new File(this.items.get(position).path));
        RequestBuilder<Drawable> builder = Glide.with(this.context)
                .load(uri)
                .apply(new RequestOptions());
        builder.thumbnail(0.1f);
        builder.into(photoViewHolder.imageView);
    }

    @Override
    public void onItemDragFinished(int fromPosition, int toPosition, boolean result) {
    }

    @Override
    public void onMoveItem(int from, int to) {
        // remove returns the moved item, which is reinserted at the target index. Example: [A, B,
        // C, D] with from 0 and to 2 becomes [B, C, D], then [B, C, A, D].
        this.items.add(to, this.items.remove(from));
    }

    @Override
    public long getItemId(int position) {
        // The id comes from PhotoItem.id, not the position, so an item keeps its id after onMoveItem.
        return this.items.get(position).id;
    }

    @Override
    public ItemDraggableRange onGetItemDraggableRange(RecyclerView.ViewHolder holder, int position) {
        return null;
    }

    @Override
    public boolean onCheckCanStartDrag(RecyclerView.ViewHolder holder, int position, int x, int y) {
        // Every item can be dragged from any point.
        return true;
    }

    @Override
    public boolean onCheckCanDrop(int draggingPosition, int dropPosition) {
        // Any drop position is accepted.
        return true;
    }

    @Override
    public void onItemDragStarted(int position) {
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public PhotoAdapter(ArrayList<PhotoItem> photos, Context context, SelectedPhotoBinder listener) {
        this.items = photos;
        this.context = context;
        this.listener = listener;
    }
}
