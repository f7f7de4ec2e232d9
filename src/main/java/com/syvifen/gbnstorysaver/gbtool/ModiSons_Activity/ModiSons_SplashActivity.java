package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.syvifen.gbnstorysaver.gbtool.AppOpenManager;
import com.syvifen.gbnstorysaver.gbtool.ClearService;
import com.syvifen.gbnstorysaver.gbtool.R;
import com.syvifen.gbnstorysaver.gbtool.StickerStore.StickerApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import ads.splash.AdManager;
import ads.splash.AdStateListener;
import app.ads.AppOpenLoadCallback;
import app.ads.ui.SplashLinkDialogClickListener;

/**
 * The launcher: fetches the remote config, then goes on through the app-open ad to the Skip or the
 * Tap-to-start screen, or asks for an update, or sends the user to the app that replaces this one.
 */
public class ModiSons_SplashActivity extends ADS_SplashActivity implements AdStateListener {
    // The other apps of the MORE_APP config value; the promoted app is the first of the same list.
    public static ArrayList<MoreApp> moreAppsList = new ArrayList<>();
    /**
     * The same list object, so clearing or filling one does the same to the other.
     */
    public static ArrayList<MoreApp> adAppList = moreAppsList;

    public static class MoreApp {
        public final String appName;
        public final String appIcon;
        public final String appLink;

        public MoreApp(String appName, String appIcon, String appLink) {
            this.appName = appName;
            this.appIcon = appIcon;
            this.appLink = appLink;
        }
    }

    /** Leaves the splash for the first screen; the app-open ad's end (or its failure) brings it here. */
    public static class SplashNavigator implements AppOpenManager.AdLoadCallback {
        public final Activity activity;

        public SplashNavigator(Activity activity) {
            this.activity = activity;
        }

        public void onAdFailed() {
            // btnShow 1 leads to the Skip screen, any other value to Tap-to-start; finish keeps
            // Back from returning here.
            activity.startActivity(new Intent(activity, AdManager.btnShow == 1 ? ModiSons_SkipActivity.class : ModiSons_TapToStartActivity.class));
            activity.finish();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        // ClearService is started before the config work begins.
        startService(new Intent(this, ClearService.class));
        ADSinit(this, getAppVersion(), this);
    }

    @Override
    public void onProceed() {
        // Cleared first, so calling onProceed again does not duplicate entries.
        moreAppsList.clear();
        try {
            // A missing value parses as "[]" and leaves the list empty.
            JSONArray apps = new JSONArray(AdManager.prefs.getString("MORE_APP", "[]"));
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                // Every entry needs all three keys; a missing one throws and keeps only the
                // entries before it.
                moreAppsList.add(new MoreApp(app.getString("app_name"), app.getString("app_icon"), app.getString("app_link")));
            }
        } catch (JSONException e) {
            Log.e("applog", "MORE_APP: " + e.getMessage());
        }
        // The ad unit comes from "app_openAd"; the navigator moves on once the ad ends or fails.
        AppOpenAd.load(this, StickerApplication.sharedPrefs.getString("app_openAd", ""), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenLoadCallback(StickerApplication.appOpenManager, new SplashNavigator(this)));
    }

    /** A forced update: the link is this app's store page. */
    @Override
    public void onUpdate(String link) {
        showLinkDialog(R.string.splash_update_message, R.string.splash_update, link);
    }

    /** A redirect: the app that replaces this one, by its package name. */
    @Override
    public void onRedirect(String packageName) {
        // The install link is the store page built from the given package name.
        showLinkDialog(R.string.splash_redirect_message, R.string.splash_install, "https://play.google.com/store/apps/details?id=" + packageName);
    }

    /** The network came back while the no-internet dialog showed: start over. */
    @Override
    public void onDismissed() {
        // The pending network check is removed before starting over, so two checks do not run.
        handler.removeCallbacks(networkCheck);
        ADSinit(this, getAppVersion(), this);
    }

    private void showLinkDialog(int message, int button, String url) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_splash_link);
        // Not cancelable, so the link button is the only way forward.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.txtMessage)).setText(message);
        TextView open = dialog.findViewById(R.id.btnOpen);
        open.setText(button);
        open.setOnClickListener(new SplashLinkDialogClickListener(this, url, dialog));
        dialog.show();
    }
}
