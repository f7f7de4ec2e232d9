package ads.splash;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.pesonal.adsdk.ADS_SplashActivity;

/**
 * One button either continues, retries, or opens system settings.
 */
public class ButtonClickListener implements View.OnClickListener {
    public final ADS_SplashActivity activity;
    public final Dialog dialog;
    public final AdStateListener listener;

    public ButtonClickListener(ADS_SplashActivity act, Dialog dlg, AdStateListener listenerRef) {
        activity = act;
        dialog = dlg;
        listener = listenerRef;
    }

    @Override
    public void onClick(View v) {
        // When networkAvailable is false the device settings screen is opened with request code 0.
        if (activity.networkAvailable) {
            // Dismissal is reported only when internet is required; otherwise setup proceeds.
            if (activity.needInternet) {
                dialog.dismiss();
                listener.onDismissed();
            } else {
                listener.onProceed();
            }
        } else {
            activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
        }
    }
}
