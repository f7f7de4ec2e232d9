/*
 * Handles completion of the Firebase Remote Config task during splash. On success it parses one
 * JSON config value and saves the need-internet flag through the supplied editor. It saves the
 * MORE_APP value and the raw response in AdManager.prefs, then calls AdManager.initAndShow with a
 * listener that forwards update, proceed and redirect but drops dismissal. On a parse error or a
 * failed task, activity.needInternet chooses the path: a repeating one-second network poll on a
 * new Handler, or an immediate onProceed.
 */
package ads.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.pesonal.adsdk.ADS_SplashActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;

public class ConfigLoadListener implements OnCompleteListener<Boolean> {
    public final ADS_SplashActivity activity;
    public final SharedPreferences.Editor editor;
    public final Activity hostActivity;
    public final AdStateListener listener;
    public final int requestCode;
    public final Dialog loadingDialog;

    public ConfigLoadListener(ADS_SplashActivity act, SharedPreferences.Editor editorRef, Activity parentActivity, AdStateListener listenerRef, int code, Dialog dlg) {
        activity = act;
        editor = editorRef;
        hostActivity = parentActivity;
        listener = listenerRef;
        requestCode = code;
        loadingDialog = dlg;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        // Only whether the task completed without error is checked; its Boolean result is never
        // read.
        if (task.isSuccessful()) {
            try {
                // Any missing key or malformed JSON from here on throws, and the catch below then
                // decides using whatever needInternet held before.
                String response = FirebaseRemoteConfig.getInstance().getString("gbmodi");
                JSONObject json = new JSONObject(response);
                JSONObject appSettings = json.getJSONObject("APP_SETTINGS");
                // Only the flag's last character counts: "1" or "01" set the requirement, while
                // "0" or "10" clear it.
                if (appSettings.getString("app_needInternet").endsWith("1")) {
                    activity.needInternet = true;
                } else {
                    activity.needInternet = false;
                }
                editor.putBoolean("need_internet", activity.needInternet).apply();
                SharedPreferences.Editor prefsEditor = AdManager.prefs.edit();
                // If MORE_APP is missing, this throws after need_internet has already been saved,
                // so the catch runs with the newly parsed needInternet.
                prefsEditor.putString("MORE_APP", json.getString("MORE_APP")).apply();
                prefsEditor.putString("response", response);
                prefsEditor.apply();
                AdManager.getInstance(hostActivity).initAndShow(new AdStateListener() {
                    @Override
                    public void onUpdate(String link) {
                        listener.onUpdate(link);
                    }

                    @Override
                    public void onProceed() {
                        listener.onProceed();
                    }

                    @Override
                    public void onRedirect(String packageName) {
                        listener.onRedirect(packageName);
                    }

                    @Override
                    public void onDismissed() {
                    }
                }, requestCode);
            } catch (Exception e) {
                Log.e("applog", "onDataChange: " + e.getMessage());
                // When internet is required a once-a-second poller is installed in networkCheck and
                // posted.
                if (activity.needInternet) {
                    // The dialog is dismissed before polling starts; post() runs the first tick
                    // right away and shows it again if the device is still offline.
                    loadingDialog.dismiss();
                    activity.handler = new Handler();
                    activity.networkCheck = new Runnable() {
                        @Override
                        public void run() {
                            // Each offline tick calls show() again; coming back online only sets
                            // the flag and does not dismiss the dialog.
                            if (activity.isNetworkAvailable()) {
                                activity.networkAvailable = true;
                            } else {
                                loadingDialog.show();
                                activity.networkAvailable = false;
                            }

                            // The poll repeats every 1000 ms until networkCheck is removed from
                            // activity.handler; this class never removes it.
                            activity.handler.postDelayed(this, 1000);
                        }
                    };
                    activity.handler.post(activity.networkCheck);
                } else {
                    // Without the internet requirement, failure just lets the listener proceed.
                    listener.onProceed();
                }
            }
        } else if (activity.needInternet) {
            // This is the same network poll as in the catch branch, used here when the config task
            // itself failed.
            loadingDialog.dismiss();
            activity.handler = new Handler();
            activity.networkCheck = new Runnable() {
                @Override
                public void run() {
                    if (activity.isNetworkAvailable()) {
                        activity.networkAvailable = true;
                    } else {
                        loadingDialog.show();
                        activity.networkAvailable = false;
                    }

                    activity.handler.postDelayed(this, 1000);
                }
            };
            activity.handler.post(activity.networkCheck);
        } else {
            listener.onProceed();
        }
    }
}
