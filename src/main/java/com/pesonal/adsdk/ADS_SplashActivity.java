package com.pesonal.adsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;
import ads.splash.AdStateListener;
import ads.splash.ButtonClickListener;
import ads.splash.ConfigLoadListener;
import ads.splash.SplashWaiter;

/**
 * Base of the start screens: the network check, the no-internet dialog and the remote-config fetch
 * whose outcome goes to an AdStateListener.
 */
public class ADS_SplashActivity extends AppCompatActivity {
    // needInternet: the config asks for internet (saved as "need_internet").
    public boolean networkAvailable;
    public boolean needInternet;
    public Handler handler;
    public Runnable networkCheck;

    public boolean isNetworkAvailable() {
        // No active network, or one that is not connected, counts as offline.
        NetworkInfo activeNetwork = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public int getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 if this app's own package cannot be found.
            return 0;
        }
    }

    /**
     * When internet is required and missing, the no-internet dialog waits for the network and its
     * button; otherwise the remote config is fetched and the listener gets initAndShow's outcome.
     */
    public void ADSinit(Activity activity, int versionCode, AdStateListener listener) {
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // With no saved value the default is false, so the config is fetched even when offline.
        needInternet = preferences.getBoolean("need_internet", false);
        networkAvailable = isNetworkAvailable();
        // The dialog is built on both paths, since the waiter and the config listener both take
        // it.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_no_internet);
        dialog.setCancelable(false);
        dialog.findViewById(R.id.btnRetry).setOnClickListener(new ButtonClickListener(this, dialog, listener));
        if (needInternet && !networkAvailable) {
            // Handler and runnable are kept in fields so a subclass can remove the pending check
            // later.
            handler = new Handler();
            networkCheck = new SplashWaiter(this, dialog);
            handler.post(networkCheck);
            return;
        }
        AdManager.getInstance(activity);
        FirebaseApp.initializeApp(activity);
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // Defaults are set before the fetch, so keys have values even when the fetch fails.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new ConfigLoadListener(this, preferences.edit(), activity, listener, versionCode, dialog));
    }
}
