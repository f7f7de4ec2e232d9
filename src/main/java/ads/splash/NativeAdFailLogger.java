package ads.splash;

import android.util.Log;

import e.g.b.b.a.c_2;
import e.g.b.b.a.m;

public class NativeAdFailLogger extends c_2 {
    @Override
    public void d(m error) {
        Log.e("applog", "onNativeAdFailedToLoad: " + error);
    }
}
