/*
 * Shows a list of other apps. onCreate keeps the screen on, wires the back icon and binds a
 * MoreAppsAdapter over the static moreAppsList held by ModiSons_SplashActivity. The banner is
 * reloaded in every onResume, and the system back action shows an interstitial that then runs
 * MoreAppToTapToStartAction.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.gbnstorysaver.gbtool.R;

import app.ads.ui.MoreAppToTapToStartAction;
import app.ads.ui.MoreAppBackClickListener;
import ads.splash.AdManager;
import app.ads.splash.MoreAppsAdapter;

public class ModiSons_MoreAppActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        AdHelper.beforeInterstitial();
        AdManager.getInstance(this).showInterstitial(new MoreAppToTapToStartAction(this),
                AdManager.innerClickCountSwitch);
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_more_app);
        findViewById(R.id.ivBack).setOnClickListener(new MoreAppBackClickListener(this));

        RecyclerView recyclerView = findViewById(R.id.moreappslist);

        recyclerView.setAdapter(new MoreAppsAdapter(this, ModiSons_SplashActivity.moreAppsList));
    }

    @Override
    public void onResume() {
        super.onResume();

        AdManager.getInstance(this).loadBannerAd(findViewById(R.id.llBanner),findViewById(R.id.tvBanner), AdManager.admobBannerId
                , AdManager.fbBannerId);

    }
}
