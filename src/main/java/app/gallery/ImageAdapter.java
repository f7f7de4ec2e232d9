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

import java.util.ArrayList;

/**
 * RecyclerView adapter for status images; buttons are wired only when the uri string ends in .jpg, .jpeg or .png.
 */
@SuppressLint({"WrongConstant"})
public class ImageAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Uri> mediaUris;

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public ImageView downloadButton;
        public ImageView mediaImage;
        public ImageView shareButton;

        public ImageViewHolder(View itemView) {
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
        return new ImageViewHolder(ShareHelper.inflate(parent, R.layout.image_row, parent, false));
    }

    @Override
    @SuppressLint({"RecyclerView"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder mHolder = (ImageViewHolder) holder;
        Uri uri = this.mediaUris.get(position);
        // The test is on the whole uri string: the jpg, jpeg and png images the scan lists.
        if (uri.toString().toLowerCase().matches(".*\\.(jpg|jpeg|png)")) {
            com.bumptech.glide.Glide.with(this.activity).asDrawable().load(uri).into(mHolder.mediaImage);
            mHolder.shareButton.setOnClickListener(new ShareImageListener(this, uri));
            // The captured position can go stale if the list changes without a full rebind.
            mHolder.deleteButton.setOnClickListener(new DeleteMediaListener(this, uri, position));
            mHolder.downloadButton.setOnClickListener(new SaveMediaListener(this, uri));
        }
        mHolder.mediaImage.setOnClickListener(new MediaClickListener(this, uri, position));
    }

    public ImageAdapter(ArrayList<Uri> mediaUris, Activity activity) {
        this.mediaUris = mediaUris;
        this.activity = activity;
        // Turns on stable ids, which rest on each row's uri above.
        setHasStableIds(true);
    }

    // Each position is its own view type, so holders are not reused across positions.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return this.mediaUris.size();
    }
}
