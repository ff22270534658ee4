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

import java.io.File;
import java.util.ArrayList;

import binders.SelectedPhotoBinder;
import dragdrop.DragDropAdapter;
import holders.DragViewHolder;
import model.Photo;
import ranges.DragRange;

/**
 * Selected photos with drag reordering. Click and close listeners are attached once per holder, so
 * they read the position when tapped, not when bound.
 */
public class PhotoAdapter extends RecyclerView.Adapter implements DragDropAdapter {

    public ArrayList<Photo> items = new ArrayList<>();
    public Context context;
    public SelectedPhotoBinder listener;

    public class PhotoViewHolder extends DragViewHolder {
        public ImageView imageView;

        public PhotoViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.imgViewPhoto);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(inflate);
        inflate.setOnClickListener(new PhotoItemClickListener(this, holder));
        inflate.findViewById(R.id.item_photo_close_container).setOnClickListener(new PhotoRemoveClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        Uri uri = Uri.fromFile(new File(this.items.get(position).path));
        RequestBuilder<Drawable> builder = Glide.with(this.context)
                .load(uri)
                .apply(new RequestOptions());
        builder.B(0.1f);
        builder.into(photoViewHolder.imageView);
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, boolean isDrop) {
    }

    @Override
    public void onItemMove(int from, int to) {
        // Remove then insert keeps the size the same. For example, [A,B,C] moved from 0 to 2
        // becomes [B,C,A].
        this.items.add(to, this.items.remove(from));
    }

    @Override
    public long getItemId(int position) {
        // The id comes from Photo.id, not the position, so an item keeps its id after onItemMove.
        return this.items.get(position).id;
    }

    @Override
    public DragRange onCreateDragView(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        return null;
    }

    @Override
    public boolean canDropOver(RecyclerView.ViewHolder holder, int current, int target, int dropable) {
        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
        // Every target position accepts a drop.
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Replaces the empty list from the field initializer. A null here makes getItemCount throw.
     */
    public PhotoAdapter(ArrayList<Photo> photos, Context context, SelectedPhotoBinder listener) {
        this.items = photos;
        this.context = context;
        this.listener = listener;
    }
}
