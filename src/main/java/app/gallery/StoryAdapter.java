/*
 * RecyclerView adapter over a list of story URIs, drawn with the recyclerrow_video layout. Binding
 * a row loads a Glide thumbnail for .mp4 URIs and gives the row five click handlers, all built for
 * that row's URI. Tapping the thumbnail or the pause button opens the video after an interstitial.
 * The other buttons share, delete after confirmation, or copy the file. The click classes read the
 * public storyUris and activity fields directly, and DeleteStoryClick removes entries from
 * storyUris itself.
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

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class StoryAdapter extends RecyclerView.Adapter
{

    public  ArrayList<Uri> storyUris;
    public Activity activity;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = ShareHelper.inflate(parent, R.layout.recyclerrow_video, parent, false);

        return new StoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever returns a StoryViewHolder.
        StoryViewHolder holder = (StoryViewHolder) viewHolder;
        Uri uri = storyUris.get(position);

        // The test is on the whole URI string, so a URI with a query after ".mp4" gets no
        // thumbnail; non-matching rows get no Glide load at all.
        if (uri.toString().endsWith(".mp4")) {
            com.bumptech.glide.Glide.with(activity).asDrawable().load(uri).into(holder.videoView);
        }
        holder.videoView.setOnClickListener(new StoryOpenClick(this, uri));
        holder.pauseButton.setOnClickListener(new StoryShareClick(this, uri));
        holder.shareButton.setOnClickListener(new ShareStoryClick(this, uri));
        // The position is captured at bind time; it stays correct because a deletion calls
        // notifyDataSetChanged, which rebinds every row with fresh positions.
        holder.deleteButton.setOnClickListener(new DeleteStoryClick(this, uri, position));
        holder.downloadButton.setOnClickListener(new SaveStoryClick(this, uri));
    }

    public StoryAdapter(ArrayList<Uri> iStories, Activity activity) {
        this.storyUris = iStories;
        this.activity = activity;
        // Stable IDs here come from each row's URI.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder never indexes into it.
        return storyUris.size();
    }
    @Override
    public long getItemId(int position) {
        // The ID comes from the URI, so it stays with its story when rows are removed.
        return storyUris.get(position).hashCode();
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. A holder is then reused only
        // for the same position, and onCreateViewHolder runs for each new position.
        return position;
    }

    /**
     * Holds the thumbnail and the four button views, looked up by ID once when the holder is
     * created and reused on every bind.
     */
    public static class StoryViewHolder extends RecyclerView.ViewHolder {
        public ImageView videoView;
        public ImageView pauseButton;
        public ImageView deleteButton;
        public ImageView shareButton;
        public ImageView downloadButton;

        public StoryViewHolder(View itemView) {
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
