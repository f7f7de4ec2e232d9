package ads.splash;

import android.util.Log;

import e.g.b.b.a.c_2;
import e.g.b.b.a.m;

/**
 * Logs native load failures; the manager argument is not kept.
 */
public class NativeAdFailCallback extends c_2 {
    public NativeAdFailCallback(AdManager manager) {
    }

    @Override
    public void d(m error) {
        Log.e("applog", "onNativeAdFailedToLoad: " + error);
    }
}
