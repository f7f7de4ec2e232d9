package app.gallery;

import android.net.Uri;
import android.view.View;

import ads.splash.AdManager;

/**
 * Tap on a story thumbnail: shows an interstitial, then opens the video viewer.
 */
public class StoryOpenClick implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final Uri uri;

    public StoryOpenClick(StoryAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        AdManager.getInstance(adapter.activity).showInterstitial(new ShowVideoFromStoryAction(this, uri), AdManager.mainClickCountSwitch);
    }
}
