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

import b.b.c.j_2;

import com.syvifen.gbnstorysaver.gbtool.R;
import com.google.android.material.tabs.TabLayout;

@SuppressLint("WrongConstant")
public class ModiSons_EmotionActivity extends j_2 implements EmotionHappyFragment.OnFragmentInteractionListener, EmotionSadFragment.FragmentInteractionListener, EmotionLoveFragment.OnFragmentInteractionListener, EmotionMusicFragment.FragmentInteractionListener, AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }

    @Override
    public void onBackPressed() {
        AdHelper.handleBack();
        AdManager.getInstance(this).showInterstitial(new EmotionToMainAction(this), AdManager.innerClickCountSwitch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotion);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#7CEC9F"));
        TabLayout.g_2 iv1 = tabLayout.i();
        iv1.a("Happy");
        // The second argument selects a tab only when the tab list is still empty, so "Happy"
        // becomes the initial selection.
        tabLayout.b(iv1, tabLayout.k.isEmpty());
        TabLayout.g_2 iv2 = tabLayout.i();
        iv2.a("Sad");
        tabLayout.b(iv2, tabLayout.k.isEmpty());
        TabLayout.g_2 iv3 = tabLayout.i();
        iv3.a("Love");
        tabLayout.b(iv3, tabLayout.k.isEmpty());
        TabLayout.g_2 iv4 = tabLayout.i();
        iv4.a("Music");
        tabLayout.b(iv4, tabLayout.k.isEmpty());
        // Gravity 0 is TabLayout.GRAVITY_FILL.
        tabLayout.setTabGravity(0);
        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter receives the tab count, 4 here, so pages and tabs stay aligned by index.
        viewPager.setAdapter(new FourTabPagerAdapter(this.n(), tabLayout.getTabCount()));
        // Swiping the pager moves the tab indicator to match.
        viewPager.setOnPageChangeListener(new TabLayout.h_2(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g_2 tab) {
            }

            @Override
            public void b(TabLayout.g_2 tab) {
            }

            @Override
            public void c(TabLayout.g_2 tab) {
                // An interstitial may show, gated by the main click counter. The pager then moves
                // to the tab's position.
                AdManager.getInstance(ModiSons_EmotionActivity.this).showInterstitial(EmptyAction.instance, AdManager.mainClickCountSwitch);
                viewPager.setCurrentItem(tab.d);
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
    }
}
