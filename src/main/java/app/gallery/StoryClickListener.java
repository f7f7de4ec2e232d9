/*
 * Routes a story tap through AdManager: the click hands showInterstitial a ShowVideoAction built
 * from this listener and the story's uri, along with mainClickCountSwitch.
 */
package app.gallery;

import android.net.Uri;
import android.view.View;

import ads.splash.AdManager;

public class StoryClickListener implements View.OnClickListener
{
    public final VideoListAdapter owner;
    public final Uri uri;

    public StoryClickListener(VideoListAdapter owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public void onClick(View v)
    {
        AdManager.getInstance(owner.activity).showInterstitial(new ShowVideoAction(this,uri), AdManager.mainClickCountSwitch);
    }
}
