package app.gallery;

import android.net.Uri;
import android.view.View;

import ads.splash.AdManager;

/**
 * Tap on the pause icon: shows an interstitial, then opens the same video viewer.
 */
public class StoryShareClick implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final Uri uri;

    public StoryShareClick(StoryAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(adapter.activity).showInterstitial(new ShowVideoFromShareAction(this, uri), AdManager.mainClickCountSwitch);
    }
}
