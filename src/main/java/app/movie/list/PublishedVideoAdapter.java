/*
 * Lists saved videos with a thumbnail and a formatted duration. Each row's play, delete and share
 * buttons are wired to listener objects that receive this adapter and the row position. Those
 * listeners rely on the shared fields here: activity for dialogs and intents, items as the data,
 * selectedPosition set by play, and one mediaController that the play listener creates on first
 * use and reuses in later dialogs.
 */
package app.movie.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravalia.army.lyrical_photo_video_maker_with_music.R;

import java.util.ArrayList;

import model.VideoItem;

public class PublishedVideoAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<VideoItem> items;
    public int selectedPosition;
    /**
     * Stays null until the first play tap creates it.
     */
    public MediaController mediaController;

    public class PublishedVideoViewHolder extends RecyclerView.ViewHolder {
        public View clickerView;
        public ImageView thumbView;
        public RelativeLayout shareButton;
        public RelativeLayout deleteButton;
        public TextView durationView;

        public PublishedVideoViewHolder(View view) {
            super(view);
            this.clickerView = view.findViewById(R.id.list_item_video_clicker);
            this.thumbView = (ImageView) view.findViewById(R.id.list_item_video_thumb);
            this.shareButton = (RelativeLayout) view.findViewById(R.id.share);
            this.deleteButton = (RelativeLayout) view.findViewById(R.id.delete);
            this.durationView = (TextView) view.findViewById(R.id.list_item_video_duration);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PublishedVideoViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_item_published_video,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String minutesString;
        PublishedVideoViewHolder videoHolder = (PublishedVideoViewHolder) holder;
        VideoItem videoItem = items.get(position);
        long videoDuration = videoItem.duration;
        // Splits the millisecond duration into whole hours, minutes and seconds; leftover
        // milliseconds are dropped. Example: 3,725,000 ms gives 1 hour with a remainder of
        // 125,000, which is 2 minutes and 5 seconds, shown as 1:02:05. 65,000 ms shows as 01:05
        // with no hour part.
        int videoDurationHours = (int) (videoDuration / 3600000);
        long remainder = videoDuration % 3600000;
        int videoDurationMinutes = (int) (remainder / 60000);
        int videoDurationSeconds = (int) ((remainder % 60000) / 1000);

        // Duration text as [h:]mm:ss
        StringBuilder durationStringBuilder = new StringBuilder();

        // The hour field appears only when it is nonzero and is not zero-padded.
        if (videoDurationHours > 0) {
            durationStringBuilder.append(videoDurationHours).append(":");
        }

        if (videoDurationMinutes < 10) {
            minutesString = "0" + videoDurationMinutes;
        } else {
            minutesString = "" + videoDurationMinutes;
        }
        durationStringBuilder.append(minutesString);
        durationStringBuilder.append(":");
        if (videoDurationSeconds < 10) {
            durationStringBuilder.append("0" + videoDurationSeconds);
        } else {
            durationStringBuilder.append("" + videoDurationSeconds);
        }
        videoHolder.durationView.setText(durationStringBuilder.toString());

        // Glide receives the video's file path and draws a frame from it as the thumbnail.
        Glide.with(activity)
                .load(items.get(position).path)
                .into(videoHolder.thumbView);
        // New listeners are made on every bind, each holding the position from that bind.
        // notifyDataSetChanged rebinds the visible rows and so refreshes those positions.
        videoHolder.clickerView.setOnClickListener(new VideoPlayClickListener(this, position));
        videoHolder.deleteButton.setOnClickListener(new VideoDeleteClickListener(this, position));
        videoHolder.shareButton.setOnClickListener(new VideoShareClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public PublishedVideoAdapter(Activity activity, ArrayList<VideoItem> videoItems) {
        this.items = videoItems;
        this.activity = activity;
    }
}
