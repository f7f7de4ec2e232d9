/*
 * Ad-close callback for the Gujarati choice on the language screen. onClosed uses the activity
 * held by the Gujarati click listener to start ModiSons_CaptionTypesActivity with extra LANGUAGE
 * set to "GUJARATI". The language screen is left running underneath.
 */
package e.f.a.a.caption;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionLanguageActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionTypesActivity;

import ads.splash.AdManager;

// Opens the Gujarati caption types once the ad is closed
public final class GujaratiLanguageCallback implements AdManager.AdClosedListener
{
    public final ModiSons_CaptionLanguageActivity.GujaratiClickListener listener;

    public GujaratiLanguageCallback(ModiSons_CaptionLanguageActivity.GujaratiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClosed()
    {
        Intent intent = new Intent(listener.activity, ModiSons_CaptionTypesActivity.class);
        intent.putExtra("LANGUAGE", "GUJARATI");
        listener.activity.startActivity(intent);
    }
}
