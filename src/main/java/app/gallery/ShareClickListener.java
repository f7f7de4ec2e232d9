/*
 * A click listener built per row with that row's content URI; on click it sends the URI as
 * EXTRA_STREAM with a video MIME type and starts the chooser from the owner adapter's activity.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Shares the row's status video through the system chooser.
 */
public class ShareClickListener implements View.OnClickListener {

    public final VideoListAdapter owner;
    public final Uri uri;

    public ShareClickListener(VideoListAdapter owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, this.uri);
        shareIntent.setType("video/*");
        // Lets the receiving app read the URI; without this grant it could not open a content URI
        // that belongs to this app.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.owner.activity.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
    }
}
