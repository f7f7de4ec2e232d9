/*
 * A click listener built per row with that row's content URI; on click it sends the URI as
 * EXTRA_STREAM with an image MIME type and starts the chooser from the adapter's activity.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Shares the row's status image through the system chooser.
 */
public class ShareImageListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final Uri uri;

    public ShareImageListener(ImageAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, this.uri);
        shareIntent.setType("image/*");
        // Lets the chosen app read the URI; without this grant it could not open a content URI
        // that belongs to this app.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        this.adapter.activity.startActivity(Intent.createChooser(shareIntent, "Share Image using"));
    }
}
