package ads.splash;

import android.util.Log;

import e.g.b.b.a.c0.b_2;

public class NativeAdLoadLogger implements b_2.c_2 {
    @Override
    public void a(b_2 banner) {
        Log.e("applog", "onNativeAdLoaded: " + AdManager.admobNativeId);
        AdManager.admobNativeAdList.add(banner);
    }
}
