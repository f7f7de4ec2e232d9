/*
 * Ad-close callback on a caption types screen. onClosed starts ModiSons_CaptionLanguageActivity
 * from the held activity and then finishes that activity, so it is dropped from the back stack
 * rather than kept under the language screen.
 */
package e.f.a.a.caption;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionLanguageActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionTypesActivity;

import ads.splash.AdManager;

// Returns to the language screen once the ad is closed
public final class BackToLanguageCallback implements AdManager.AdClosedListener
{
    public final ModiSons_CaptionTypesActivity activity;

    public BackToLanguageCallback(ModiSons_CaptionTypesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed()
    {
        activity.startActivity(new Intent(activity, ModiSons_CaptionLanguageActivity.class));
        activity.finish();
    }
}
