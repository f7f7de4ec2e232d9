/*
 * Hosts a two-tab text tool made of an input field, published through the static inputText, and a
 * ViewPager filled by TwoTabPagerAdapter. The pager is kept in step with a TabLayout in both
 * directions. Back, from the system key or the ivBack arrow, calls AdHelper.beforeBack and then
 * asks AdManager for an interstitial with TextMagicToMainNav, which handles what follows.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.syvifen.gbnstorysaver.gbtool.R;
import com.google.android.material.tabs.TabLayout;

import app.ads.ui.TextMagicToMainNav;
import app.emotion.DecorativeTextFragment;
import app.emotion.FontChangerFragment;
import app.gallery.TwoTabPagerAdapter;
import ads.splash.AdManager;

@SuppressLint("WrongConstant")
public class ModiSons_TextMagicActivity  extends AppCompatActivity implements FontChangerFragment.OnFragmentInteractionListener, DecorativeTextFragment.OnFragmentInteractionListener, AdapterView.OnItemSelectedListener {

    /**
     * Static, so it can be reached without a reference to this activity; each onCreate overwrites
     * it with the newest instance's view.
     */
    public static EditText inputText;




    /**
     * The item-selection callbacks are empty, so a selection changes nothing here.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    }
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
    @Override
    public void onBackPressed() {

        AdHelper.beforeBack();
        AdManager.getInstance(ModiSons_TextMagicActivity.this).showInterstitial(new TextMagicToMainNav(this), AdManager.innerClickCountSwitch);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textmagic);

        TabLayout tabLayout = findViewById(R.id.tabLayout);



        inputText = findViewById(R.id.textchanger);

        inputText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });

        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#7CEC9F"));
        // Tabs are added in this order, so Font Changer is position 0 and Decorative Text is
        // position 1. Those positions are used directly as page indexes, so the adapter's page
        // order must match.
        TabLayout.Tab fontTab = tabLayout.newTab();
        fontTab.setText("Font Changer");
        tabLayout.addTab(fontTab);
        TabLayout.Tab decorativeTab = tabLayout.newTab();
        decorativeTab.setText("Decorative Text");
        tabLayout.addTab(decorativeTab);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager pager =  findViewById(R.id.pager);
        // The tab count is read after both tabs are added, so the adapter is given 2.
        pager.setAdapter(new TwoTabPagerAdapter(this.getSupportFragmentManager(), tabLayout.getTabCount()));
        // The page listener moves the tab indicator on swipes, and the tab listener below moves
        // the pager on tab taps, so both views stay on the same position.
        pager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            public void onTabReselected(TabLayout.Tab tab) {
            }
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
            }
        });
       findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The arrow takes the same path as the back key.
                ModiSons_TextMagicActivity.this.onBackPressed();
            }
        });
    }
}
