/*
 * AdMob listener that only logs native ad load failures under the applog tag; the AdManager
 * argument is not kept.
 */
package ads.splash;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdFailCallback extends AdListener {
    public NativeAdFailCallback(AdManager manager) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("applog", "onNativeAdFailedToLoad: " + error);
    }
}
