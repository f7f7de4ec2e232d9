/*
 * Start screen that may show an update dialog, checks storage permissions behind its start button,
 * and lists more apps from ModiSons_SplashActivity.moreAppsList. Once permissions are in place,
 * moving on goes through AdManager.showInterstitial with an action object. The start button's
 * actions receive the listener rather than the activity and reach the activity through
 * SkipClickListener.activity. Granting all-files access returns through onActivityResult, and back
 * opens a blocking exit dialog instead of leaving. Native and banner ads are requested again on
 * every onResume.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.gbnstorysaver.gbtool.R;
import com.pesonal.adsdk.ADS_SplashActivity;

import app.ads.ui.SkipToTapToStartAction;
import app.ads.ui.SkipToTapToStartIntentAction;
import app.ads.ui.SkipToTapToStartExtraAction;
import app.ads.ui.SkipRateAppClickListener;
import app.ads.ui.SkipDialogRateClickListener;
import app.ads.ui.SkipDialogDismissClickListener;
import app.ads.ui.SkipAdClickListener;
import app.ads.ui.SkipDismissListener;
import app.util.AppUtils;
import app.share.ShareHelper;
import ads.splash.AdManager;
import app.ads.splash.MoreAppsAdapter;

@SuppressLint({"WrongConstant"})
public class ModiSons_SkipActivity extends ADS_SplashActivity {
    @Override
    public void onBackPressed() {
        // Back never leaves directly: it builds a full-screen dialog that cannot be cancelled, so
        // touching outside it or pressing back again does nothing, and only its own texts act.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_back);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);
        AdManager.getInstance(this).showNativeWithIds((ViewGroup) dialog.findViewById(R.id.nativeAdll), (TextView) findViewById(R.id.txtNoSpace), AdManager.admobNativeId, AdManager.fbNativeId);

        TextView exitText = dialog.findViewById(R.id.txtExit);
        TextView rateUsText = dialog.findViewById(R.id.txtRateUs);
        TextView cancelText = dialog.findViewById(R.id.txtCancel);
        // "Rate us" is hidden once the "rate" preference is true, and shown otherwise.
        rateUsText.setVisibility(getSharedPreferences("USER_PREF", MODE_PRIVATE).getBoolean("rate", false) ? View.GONE : View.VISIBLE);
        rateUsText.setOnClickListener(new SkipDialogRateClickListener(this, dialog));
        cancelText.setOnClickListener(new SkipDialogDismissClickListener(this, dialog));
        // Exit is handled by an ad listener, while SkipDismissListener runs on every dismissal of
        // the dialog, whatever caused it.
        exitText.setOnClickListener(new SkipAdClickListener(this));
        dialog.setOnDismissListener(new SkipDismissListener(this));

        dialog.show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_skip);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The update dialog appears only when AdManager.updateAppDialogStatus equals 1 and this
        // app's version is among AdManager's listed versions; otherwise the screen opens without
        // it.
        if (AdManager.updateAppDialogStatus == 1 && AdManager.isVersionListed(getAppVersion())) {
            final Dialog dialog = new Dialog(this, R.style.FullWidth_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.dialog_update);
            ImageView imageView = dialog.findViewById(R.id.img);
            // Of the two image views, img1 is hidden and img shows the update drawable.
            dialog.findViewById(R.id.img1).setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.txtTitle)).setText(ShareHelper.buildText("Update ").append(getResources().getString(R.string.app_name)).toString());
            ((TextView) dialog.findViewById(R.id.txtMsg)).setText("Update our new app now and enjoy");
            imageView.setImageDrawable(getResources().getDrawable(R.drawable.update_img));
            TextView textView = dialog.findViewById(R.id.txtUpdate);
            textView.setText("Update Now");
            // The "Update Now" text is the only action wired in this dialog.
            textView.setOnClickListener(new SkipRateAppClickListener(this));
            dialog.show();
        }
        findViewById(R.id.ll_Start).setOnClickListener(new SkipClickListener() {
            public void onClick(View view) {
                AppUtils.onViewClicked(view);

                // Before API 23, storage permissions are granted at install, so the button goes
                // straight to the interstitial; from API 23 on, both read and write must be
                // granted at runtime first.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // Inside this listener, this refers to the SkipClickListener, not the
                    // activity, so the action is handed the listener.
                    AdManager.getInstance(ModiSons_SkipActivity.this).showInterstitial(new SkipToTapToStartIntentAction(this), AdManager.mainClickCountSwitch);
                } else if (ModiSons_SkipActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ModiSons_SkipActivity.this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // If either permission is missing, both are requested together under code
                    // 1001, and this tap shows no ad.
                    ActivityCompat.requestPermissions(ModiSons_SkipActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
                } else {
                    AdManager.getInstance(ModiSons_SkipActivity.this).showInterstitial(new SkipToTapToStartAction(this), AdManager.mainClickCountSwitch);
                }
            }
        });
        ((RecyclerView) findViewById(R.id.moreappslist)).setAdapter(new MoreAppsAdapter(this, ModiSons_SplashActivity.moreAppsList));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2296: returning from the all-files access settings screen
        if (requestCode == 2296 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Granted access continues through the interstitial with the Extra action; refusal
            // only shows a toast and keeps the user on this screen.
            if (Environment.isExternalStorageManager()) {
                AdManager.getInstance(this).showInterstitial(new SkipToTapToStartExtraAction(this), AdManager.mainClickCountSwitch);
            } else {
                Toast.makeText(this, "Allow Storage permission to use this app.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ads are requested on every resume, including the first one after onCreate, so returning
        // to this screen requests them again.
        AdManager.getInstance(this).showNativeWithIds((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.admobNativeId, AdManager.fbNativeId);
        AdManager.getInstance(this).loadBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.fbBannerId);
    }

    /** The start button's listener; the ad callbacks reach this screen through its activity. */
    public abstract class SkipClickListener implements View.OnClickListener {
        /**
         * Set when the listener is constructed, it always equals the enclosing activity, which
         * gives actions that receive the listener a handle to the screen.
         */
        public final ModiSons_SkipActivity activity = ModiSons_SkipActivity.this;
    }
}
