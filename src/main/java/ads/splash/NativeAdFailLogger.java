/*
 * AdMob listener that logs native ad load failures under the applog tag and does nothing else.
 */
package ads.splash;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdFailLogger extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.e("applog", "onNativeAdFailedToLoad: " + error);
    }
}
