/*
 * Runs the tap-to-start screen: onCreate wires tiles for start, privacy policy, share, rate, more
 * apps and a promoted-app slot, and onResume places a native ad in the ad_banner container. The
 * start and more-apps tiles, and back when AdManager.btnShow is 1, do not open the next screen
 * themselves. Instead they pass a navigation object built from the listener or activity to
 * AdManager.showInterstitial. In every other case back shows a full-screen exit dialog whose
 * buttons are handled by listener classes from app.ads.ui. The promoted-app slot and the more-apps
 * tile read ModiSons_SplashActivity.adAppList, so that list must exist before this screen is
 * created.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.syvifen.gbnstorysaver.gbtool.R;

import app.ads.ui.DismissDialogClick;
import app.ads.ui.RateAppClick;
import app.ads.ui.TapToStartAdClickListener;
import app.ads.ui.TapToStartDismissListener;
import app.ads.ui.TapToStartMainActionNav;
import app.ads.ui.TapToStartMainNav;
import app.ads.ui.TapToStartMoreAppsNav;
import app.ads.ui.TapToStartToSkipNav;
import app.share.ShareHelper;
import app.util.AppUtils;
import ads.splash.AdManager;

public class ModiSons_TapToStartActivity extends AppCompatActivity {


    @Override
    public void onBackPressed() {

        // When btnShow equals 1, back skips the exit dialog. The interstitial is requested with
        // innerClickCountSwitch, and TapToStartToSkipNav, built around this activity, is handed
        // over for what runs next.
        if (AdManager.btnShow == 1) {
            AdManager.getInstance(ModiSons_TapToStartActivity.this).showInterstitial(new TapToStartToSkipNav(this), AdManager.innerClickCountSwitch);
        } else {

            // The exit dialog has no title and sets the full-screen window flag. It has a
            // transparent background so only the layout's own drawing shows, and it is stretched
            // to fill the window.
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_back);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Neither a tap outside nor the back key closes it, so it stays up until one of its
            // buttons or the listener classes dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.setCancelable(false);
            // The native ad is placed into the dialog's nativeAdll container, using the two native
            // ids stored on AdManager.
            AdManager.getInstance(ModiSons_TapToStartActivity.this).showNativeWithIds((ViewGroup) dialog.findViewById(R.id.nativeAdll), (TextView) findViewById(R.id.txtNoSpace), AdManager.admobNativeId, AdManager.fbNativeId);
            final TextView text_exit = (TextView) dialog.findViewById(R.id.txtExit);
            final TextView text_rate = (TextView) dialog.findViewById(R.id.txtRateUs);
            final TextView text_cancel = (TextView) dialog.findViewById(R.id.txtCancel);
            // The rate option depends on the boolean "rate" in the private USER_PREF preferences,
            // which defaults to false. False shows the option and true hides it; this activity
            // only reads the flag.
            SharedPreferences preferences = getSharedPreferences("USER_PREF", MODE_PRIVATE);
            boolean rate = preferences.getBoolean("rate", false);
            if (rate)
            {
                text_rate.setVisibility(View.GONE);
            }

            else
            {
                text_rate.setVisibility(View.VISIBLE);
            }
            // Rate, cancel and exit each get a listener class that receives this activity; rate
            // and cancel are also given the dialog.
            text_rate.setOnClickListener(new RateAppClick(ModiSons_TapToStartActivity.this,dialog));

            text_cancel.setOnClickListener(new DismissDialogClick(ModiSons_TapToStartActivity.this,dialog));

            text_exit.setOnClickListener(new TapToStartAdClickListener(ModiSons_TapToStartActivity.this));

            // The dismiss listener runs on every dismissal of the dialog, whichever path closes
            // it.
            dialog.setOnDismissListener(new TapToStartDismissListener(ModiSons_TapToStartActivity.this));
            dialog.show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on for as long as this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_tap_to_start);

        TextView ad_name = (TextView) findViewById(R.id.tvAdNameId);
        // Selecting the name view lets it scroll as a marquee when its layout uses that ellipsize
        // mode; an unselected marquee does not move.
        ad_name.setSelected(true);
        // The listener extends StartClickListener, so inside onClick the word this is the
        // listener, whose activity field points back here; the nav objects below are built from
        // it.
        findViewById(R.id.llStart).setOnClickListener(new StartClickListener()
        {
            @Override
            public void onClick(View v) {
                AppUtils.trackClick(v);
                // From API 23 storage permissions are granted at run time. If either of the two is
                // missing, both are requested with code 1001 and the tap ends, so the user has to
                // tap again once they are granted.
                if (Build.VERSION.SDK_INT >= 23) {
                    if (!(checkSelfPermission(WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        ActivityCompat.requestPermissions(ModiSons_TapToStartActivity.this, new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE}, 1001);
                        return;
                    } else {
                        AdManager.getInstance(ModiSons_TapToStartActivity.this).showInterstitial(new TapToStartMainNav(this), AdManager.mainClickCountSwitch);
                    }
                } else {
                    // Below API 23 the permissions come with installation, so the interstitial is
                    // shown at once, but with TapToStartMainActionNav instead of
                    // TapToStartMainNav.
                    AdManager.getInstance(ModiSons_TapToStartActivity.this).showInterstitial(new TapToStartMainActionNav(this), AdManager.mainClickCountSwitch);
                }
            }
        });

        findViewById(R.id.rlPrivacy).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AppUtils.trackClick(v);
                Context context = ModiSons_TapToStartActivity.this;
                // Open the privacy policy in a Chrome custom tab
                CustomTabsIntent.Builder builder = AppUtils.customTabsBuilder = new CustomTabsIntent.Builder();
                // The builder is also stored in the shared AppUtils.customTabsBuilder field, which
                // the steps below read back; its toolbar takes colorPrimary.
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
                try {
                    AppUtils.customTabsBuilder.build().intent.setPackage("com.android.chrome");
                    CustomTabsIntent customTabsIntent = AppUtils.customTabsBuilder.build();
                    // The built intent is pointed at AdManager.privacyPolicyLink. Any exception
                    // while building or starting it, such as no activity to handle it, is logged
                    // and shown as a toast.
                    customTabsIntent.intent.setData(Uri.parse(AdManager.privacyPolicyLink));
                    context.startActivity(customTabsIntent.intent, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Something wants wrong...", Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.rlShare).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                AppUtils.trackClick(v);
                Context context = ModiSons_TapToStartActivity.this;
                try {
                    // Sends a plain-text recommendation through a chooser, holding a store link
                    // made from this app's package name; any exception is dropped without a
                    // message.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
                    intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n");
                    context.startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {
                }
            }
        });
        findViewById(R.id.rlRate).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                AppUtils.trackClick(view);
                Context context = ModiSons_TapToStartActivity.this;
                // The market: scheme is tried first. If no app handles it, a toast is shown and
                // the same page is opened over http.
                Uri uri = Uri.parse(ShareHelper.newStringBuilder("market://details?id=").append(context.getPackageName()).toString());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Unable to find market app", Toast.LENGTH_LONG).show();
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ShareHelper.newStringBuilder("http://play.google.com/store/apps/details?id=").append(context.getPackageName()).toString())));
                }
            }
        });
        findViewById(R.id.llMoreId).setOnClickListener(new MoreAppsClickListener()
        {
            @Override
            public void onClick(View view) {
                AppUtils.trackClick(view);
                // With promoted apps loaded, the tap goes through an interstitial and
                // TapToStartMoreAppsNav receives the listener. With an empty list it opens a
                // developer page in the store directly and only logs a failure.
                if (ModiSons_SplashActivity.adAppList.size() > 0) {
                    AdManager.getInstance(ModiSons_TapToStartActivity.this).showInterstitial(new TapToStartMoreAppsNav(this), AdManager.mainClickCountSwitch);
                } else {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The slot shows the first promoted app: its icon is loaded by Glide with ad_app as
        // placeholder, its name goes into the marquee view, and its appLink opens on tap.
        if (ModiSons_SplashActivity.adAppList.size() > 0)
        {
            Glide.with(this).load(ModiSons_SplashActivity.adAppList.get(0).appIcon).placeholder(R.drawable.ad_app).into((ImageView) findViewById(R.id.ivAdIconId));
            ad_name.setText(ModiSons_SplashActivity.adAppList.get(0).appName);
            findViewById(R.id.llAdId).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    try
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ModiSons_SplashActivity.adAppList.get(0).appLink)));
                    }
                    catch (ActivityNotFoundException e)
                    {
                        // The fallback offers the link through the chooser, which tells the user
                        // when no app can open it.
                        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(ModiSons_SplashActivity.adAppList.get(0).appLink)), null));
                    }
                }
            });
        }
        else
        {
            // With no promoted apps, the slot links to this app's own store page, trying market:
            // first and http only after an ActivityNotFoundException.
            findViewById(R.id.llAdId).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    AppUtils.trackClick(view);
                    try
                    {
                        // The market: link and the http fallback name the same package id.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.syvifen.gbnstorysaver.gbtool")));
                        return;
                    }
                    catch (ActivityNotFoundException e)
                    {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.syvifen.gbnstorysaver.gbtool")));
                    }
                }
            });
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // showNativeWithIds is called again on every resume, including the first one right after
        // onCreate, with ad_banner as the container.
        AdManager.getInstance(ModiSons_TapToStartActivity.this).showNativeWithIds((ViewGroup) findViewById(R.id.ad_banner),(TextView) findViewById(R.id.txtNoSpace),AdManager.admobNativeId,AdManager.fbNativeId);
    }

    /** The start tile's listener; the ad callbacks reach this screen through its activity. */
    public abstract class StartClickListener implements View.OnClickListener {
        /**
         * Taken from the enclosing instance when the listener is created, and public, so code
         * outside this class can read it from the listener.
         */
        public final ModiSons_TapToStartActivity activity = ModiSons_TapToStartActivity.this;
    }

    /** The more-apps tile's listener; the ad callback reaches this screen through its activity. */
    public abstract class MoreAppsClickListener implements View.OnClickListener {
        public final ModiSons_TapToStartActivity activity = ModiSons_TapToStartActivity.this;
    }
}
