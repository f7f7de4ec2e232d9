/*
 * RecyclerView adapter over a list of video URIs, drawn with the video_row layout. Binding a row
 * loads a Glide thumbnail for .mp4 paths and attaches handlers built for that row's URI. Tapping
 * the thumbnail goes to StoryClickListener and the pause button to StoryShareListener; both reach
 * ModiSons_ShowVideoActivity through their ad-closed actions via an owner field. There are also
 * handlers to share, delete with the row position, and save. DeleteStoryListener receives the
 * adapter and the position, so it can change videoUris.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.gbnstorysaver.gbtool.R;
import app.share.ShareHelper;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class VideoListAdapter extends RecyclerView.Adapter
{

    public  ArrayList<Uri> videoUris;
    public Activity activity;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = ShareHelper.inflate(parent, R.layout.video_row, parent, false);

        return new VideoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever returns a VideoViewHolder.
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        Uri uri = videoUris.get(position);

        holder.shareButton.setOnClickListener(new ShareClickListener(this, uri));

        File videoFile = new File(uri.getPath());
        if (videoFile.getAbsolutePath().endsWith(".mp4"))
        {
            com.bumptech.glide.Glide.with(activity).asDrawable().load(uri).into(holder.videoView);
        }
        holder.videoView.setOnClickListener(new StoryClickListener(this, uri));
        holder.pauseButton.setOnClickListener(new StoryShareListener(this, uri));
        // replaces the share listener set above
        holder.shareButton.setOnClickListener(new ShareVideoListener(this, uri));
        // The position is the row index at bind time, handed to the delete listener together with
        // the adapter.
        holder.deleteButton.setOnClickListener(new DeleteStoryListener(this, uri, position));
        holder.downloadButton.setOnClickListener(new SaveStoryListener(this, uri));

    }

    public VideoListAdapter(ArrayList<Uri> iVideos, Activity activity) {
        this.videoUris = iVideos;
        this.activity = activity;
        // The IDs come from each row's URI.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder never indexes into it.
        return videoUris.size();
    }
    @Override
    public long getItemId(int position) {
        // The ID comes from the URI, so it stays with its item when an earlier row is removed.
        return videoUris.get(position).hashCode();
    }
    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same row and a
        // new one is created for each new position.
        return position;
    }

    /**
     * Holds the thumbnail and the four button views, looked up by ID from video_row once per
     * holder.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView videoView;
        public ImageView deleteButton;
        public ImageView pauseButton;
        public ImageView shareButton;
        public ImageView downloadButton;

        public VideoViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.videoViewMedia);
            CardView mainFrame = itemView.findViewById(R.id.cardViewImage);
            pauseButton = itemView.findViewById(R.id.pause);
            downloadButton = itemView.findViewById(R.id.downvid);
            deleteButton = itemView.findViewById(R.id.deleteDownVid);
            shareButton = itemView.findViewById(R.id.shareVid);
        }
    }
}
