package app.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.share.ShareHelper;

import com.syvifen.gbnstorysaver.gbtool.R;

import java.io.File;
import java.util.ArrayList;

/**
 * RecyclerView adapter for status media; only jpg, jpeg and png items get a thumbnail and action buttons.
 */
@SuppressLint({"WrongConstant"})
public class MediaAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Uri> mediaUris;

    public static class MediaViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView downloadButton;
        public ImageView mediaImage;
        public ImageView shareButton;

        public MediaViewHolder(View itemView) {
            super(itemView);
            this.mediaImage = (ImageView) itemView.findViewById(R.id.imageViewMedia);
            CardView cardView = (CardView) itemView.findViewById(R.id.cardViewImage);
            RelativeLayout imageGrid = (RelativeLayout) itemView.findViewById(R.id.imageGrid);
            this.downloadButton = (ImageView) itemView.findViewById(R.id.downvid);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.deleteDownVid);
            this.shareButton = (ImageView) itemView.findViewById(R.id.shareVid);
        }
    }

    // Stable ids come from each row's uri, so they stay with their rows when rows are removed.
    @Override
    public long getItemId(int position) {
        return this.mediaUris.get(position).hashCode();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(ShareHelper.inflate(parent, R.layout.recyclerview_row_item, parent, false));
    }

    @Override
    @SuppressLint({"RecyclerView"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder mHolder = (MediaViewHolder) holder;
        Uri uri = this.mediaUris.get(position);
        mHolder.mediaImage.setOnClickListener(new PermissionClickListener(this, uri));
        // The test is on the file path's extension: the jpg, jpeg and png images the scan lists.
        if (new File(uri.getPath()).getAbsolutePath().toLowerCase().matches(".*\\.(jpg|jpeg|png)")) {
            com.bumptech.glide.Glide.with(this.activity).asDrawable().load(uri).into(mHolder.mediaImage);
            mHolder.shareButton.setOnClickListener(new ShareMediaListener(this, uri));
            // The bound position is captured, so a delete can remove the wrong row if the list
            // changed without a full rebind.
            mHolder.deleteButton.setOnClickListener(new DeleteImageListener(this, uri, position));
            mHolder.downloadButton.setOnClickListener(new SaveImageListener(this, uri));
        }
    }

    public MediaAdapter(ArrayList<Uri> mediaUris, Activity activity) {
        this.mediaUris = mediaUris;
        this.activity = activity;
        // Turns on stable ids, which rest on each row's uri above.
        setHasStableIds(true);
    }

    // Each position is its own view type, so holders are never shared between positions.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return this.mediaUris.size();
    }
}
