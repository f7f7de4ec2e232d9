/*
 * Click handler for an ImageAdapter thumbnail that wraps the row's uri and bound position in a
 * ShowImageAtPositionAction and passes it, with AdManager.mainClickCountSwitch, to the
 * interstitial call of the AdManager instance for the adapter's activity.
 */
package app.gallery;

import android.net.Uri;
import android.view.View;

import ads.splash.AdManager;

public class MediaClickListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final Uri uri;
    public final int position;

    public MediaClickListener(ImageAdapter mediaAdapter, Uri uri, int position) {
        this.adapter = mediaAdapter;
        this.uri = uri;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AdManager.getInstance(this.adapter.activity).showInterstitial(new ShowImageAtPositionAction(this, this.uri, this.position), AdManager.mainClickCountSwitch);
    }
}
