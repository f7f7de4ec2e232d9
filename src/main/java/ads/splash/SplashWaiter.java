package ads.splash;

import android.app.Dialog;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * Polls once a second, rescheduling itself on the activity's handler.
 */
public class SplashWaiter implements Runnable {
    public final ADS_SplashActivity activity;
    public final Dialog dialog;

    public SplashWaiter(ADS_SplashActivity act, Dialog dlg) {
        activity = act;
        dialog = dlg;
    }

    @Override
    public void run() {
        // When isNetworkAvailable() is true networkAvailable is set; otherwise the dialog shows only
        // if internet is required.
        if (activity.isNetworkAvailable()) {
            activity.networkAvailable = true;
        } else if (activity.needInternet) {
            dialog.show();
            activity.networkAvailable = false;
        }
        activity.handler.postDelayed(this, 1000);
    }
}
