/*
 * Ad-close callback on the caption language screen. onClosed starts ModiSons_MainActivity from the
 * held activity and then finishes it, so the language screen does not stay in the back stack
 * behind the main screen.
 */
package e.f.a.a.caption;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionLanguageActivity;

import ads.splash.AdManager;

// Returns to the main screen once the ad is closed
public final class BackToMainCallback implements AdManager.AdClosedListener
{
    public final ModiSons_CaptionLanguageActivity activity;

    public BackToMainCallback(ModiSons_CaptionLanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClosed()
    {
        activity.startActivity(new Intent(activity, ModiSons_MainActivity.class));
        activity.finish();
    }
}
