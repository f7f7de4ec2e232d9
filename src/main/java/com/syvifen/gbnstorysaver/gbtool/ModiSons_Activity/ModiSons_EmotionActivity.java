/*
 * Hosts four tabs, Happy, Sad, Love and Music, over a ViewPager backed by FourTabPagerAdapter, and
 * keeps the pager and the tabs in step both ways. Swiping a page selects its tab through
 * TabLayoutOnPageChangeListener, and selecting a tab asks AdManager for an interstitial with an
 * empty follow-up action, then moves the pager. Back, from the system or the back arrow, asks for
 * an interstitial whose follow-up is EmotionToMainAction. The AdapterView item callbacks are
 * empty.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.viewpager.widget.ViewPager;

import ads.splash.AdManager;

import app.emotion.EmotionHappyFragment;
import app.emotion.EmotionLoveFragment;
import app.emotion.EmotionMusicFragment;
import app.emotion.EmotionSadFragment;
import app.gallery.FourTabPagerAdapter;
import app.ads.ui.EmotionToMainAction;
import app.ads.ui.EmptyAction;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.gbnstorysaver.gbtool.R;
import com.google.android.material.tabs.TabLayout;

@SuppressLint("WrongConstant")
public class ModiSons_EmotionActivity extends AppCompatActivity implements EmotionHappyFragment.OnFragmentInteractionListener, EmotionSadFragment.FragmentInteractionListener, EmotionLoveFragment.OnFragmentInteractionListener, EmotionMusicFragment.FragmentInteractionListener, AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    @Override
    public void onBackPressed() {
        AdHelper.handleBack();
        // Back uses the inner click-count switch, while tab changes use the main one.
        AdManager.getInstance(this).showInterstitial(new EmotionToMainAction(this), AdManager.innerClickCountSwitch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotion);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#7CEC9F"));
        TabLayout.Tab happyTab = tabLayout.newTab();
        happyTab.setText("Happy");
        // getTabCount() == 0 is true only for the first tab added, so Happy starts selected; for
        // Sad, Love and Music the counts are 1, 2 and 3 and the flag is false.
        tabLayout.addTab(happyTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab sadTab = tabLayout.newTab();
        sadTab.setText("Sad");
        tabLayout.addTab(sadTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab loveTab = tabLayout.newTab();
        loveTab.setText("Love");
        tabLayout.addTab(loveTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab musicTab = tabLayout.newTab();
        musicTab.setText("Music");
        tabLayout.addTab(musicTab, tabLayout.getTabCount() == 0);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        final ViewPager viewPager = findViewById(R.id.pager);
        // Passing the tab count, 4 here, makes the adapter's page count match the tabs, so each
        // position maps to one tab.
        viewPager.setAdapter(new FourTabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount()));
        // Keeps the selected tab following the page when the user swipes.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A swipe also reaches here, because the page listener selects the tab, so swipes
                // request the interstitial too; the setCurrentItem that follows then targets the
                // page already shown.
                AdManager.getInstance(ModiSons_EmotionActivity.this).showInterstitial(EmptyAction.instance, AdManager.mainClickCountSwitch);
                viewPager.setCurrentItem(tab.getPosition());
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back arrow goes through onBackPressed, so it gets the same interstitial and
                // follow-up action as the system back button.
                onBackPressed();
            }
        });
    }
}
