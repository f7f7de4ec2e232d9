/*
 * Gives each of eight language buttons its own inner listener class. Every listener calls
 * AdManager.showInterstitial with the main click counter and a language callback built from the
 * listener itself. The inner classes differ only in which callback type they construct, so adding
 * a language takes a button, a listener class and a callback. Back passes the inner click counter
 * instead, with BackToMainCallback.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;
import e.f.a.a.caption.BackToMainCallback;
import e.f.a.a.caption.EnglishLanguageCallback;
import e.f.a.a.caption.GujaratiLanguageCallback;
import e.f.a.a.caption.HindiLanguageCallback;
import e.f.a.a.caption.MarathiLanguageCallback;
import e.f.a.a.caption.PunjabiLanguageCallback;
import e.f.a.a.caption.TamilLanguageCallback;
import e.f.a.a.caption.TeluguLanguageCallback;
import e.f.a.a.caption.UrduLanguageCallback;

/**
 * Picks the caption language; each button opens the caption types in its language after the ad
 * step, and Back returns to main after it.
 */
public class ModiSons_CaptionLanguageActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitial(new BackToMainCallback(this), AdManager.innerClickCountSwitch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caption_language);
        // Each id must exist in activity_caption_language. findViewById returns null for an id the
        // layout lacks, and setOnClickListener on null would throw during onCreate.
        findViewById(R.id.btnEnglish).setOnClickListener(new EnglishClickListener());
        findViewById(R.id.btnGujarati).setOnClickListener(new GujaratiClickListener());
        findViewById(R.id.btnHindi).setOnClickListener(new HindiClickListener());
        findViewById(R.id.btnMarathi).setOnClickListener(new MarathiClickListener());
        findViewById(R.id.btnPunjabi).setOnClickListener(new PunjabiClickListener());
        findViewById(R.id.btnTamil).setOnClickListener(new TamilClickListener());
        findViewById(R.id.btnTelugu).setOnClickListener(new TeluguClickListener());
        findViewById(R.id.btnUrdu).setOnClickListener(new UrduClickListener());
    }

    /**
     * The callback receives this listener, not the activity. The listener exposes the outer
     * activity through its public final activity field.
     */
    public class EnglishClickListener implements View.OnClickListener {
        /**
         * Holds the enclosing activity, the same object as the qualified outer this, fixed when
         * the listener is created.
         */
        public final ModiSons_CaptionLanguageActivity activity = ModiSons_CaptionLanguageActivity.this;

        @Override
        public void onClick(View v) {
            // mainClickCountSwitch decides whether this tap shows an ad. In AdFlowTest it is 2,
            // and with that value the first and third calls show an ad while the second skips it.
            AdManager.getInstance(activity).showInterstitial(new EnglishLanguageCallback(this), AdManager.mainClickCountSwitch);
        }
    }

    /**
     * Follows the English pattern, with GujaratiLanguageCallback as the only difference.
     */
    public class GujaratiClickListener implements View.OnClickListener {
        public final ModiSons_CaptionLanguageActivity activity = ModiSons_CaptionLanguageActivity.this;

        @Override
        public void onClick(View v) {
            AdManager.getInstance(activity).showInterstitial(new GujaratiLanguageCallback(this), AdManager.mainClickCountSwitch);
        }
    }

    /**
     * Follows the English pattern, with HindiLanguageCallback.
     */
    public class HindiClickListener implements View.OnClickListener {
        public final ModiSons_CaptionLanguageActivity activity = ModiSons_CaptionLanguageActivity.this;

        @Override
        public void onClick(View v) {
            AdManager.getInstance(activity).showInterstitial(new HindiLanguageCallback(this), AdManager.mainClickCountSwitch);
        }
    }

    /**
     * Follows the English pattern, with MarathiLanguageCallback.
     */
    public class MarathiClickListener implements View.OnClickListener {
        public final ModiSons_CaptionLanguageActivity activity = ModiSons_CaptionLanguageActivity.this;

        @Override
        public void onClick(View v) {
            AdManager.getInstance(activity).showInterstitial(new MarathiLanguageCallback(this), AdManager.mainClickCountSwitch);
        }
    }

    /**
     * Follows the English pattern, with PunjabiLanguageCallback.
     */
    public class PunjabiClickListener implements View.OnClickListener {
        public final ModiSons_CaptionLanguageActivity activity = ModiSons_CaptionLanguageActivity.this;

        @Override
        public void onClick(View v) {
            AdManager.getInstance(activity).showInterstitial(new PunjabiLanguageCallback(this), AdManager.mainClickCountSwitch);
        }
    }

    /**
     * Follows the English pattern, with TamilLanguageCallback.
     */
    public class TamilClickListener implements View.OnClickListener {
        public final ModiSons_CaptionLanguageActivity activity = ModiSons_CaptionLanguageActivity.this;

        @Override
        public void onClick(View v) {
            AdManager.getInstance(activity).showInterstitial(new TamilLanguageCallback(this), AdManager.mainClickCountSwitch);
        }
    }

    /**
     * Follows the English pattern, with TeluguLanguageCallback.
     */
    public class TeluguClickListener implements View.OnClickListener {
        public final ModiSons_CaptionLanguageActivity activity = ModiSons_CaptionLanguageActivity.this;

        @Override
        public void onClick(View v) {
            AdManager.getInstance(activity).showInterstitial(new TeluguLanguageCallback(this), AdManager.mainClickCountSwitch);
        }
    }

    /**
     * Follows the English pattern, with UrduLanguageCallback.
     */
    public class UrduClickListener implements View.OnClickListener {
        public final ModiSons_CaptionLanguageActivity activity = ModiSons_CaptionLanguageActivity.this;

        @Override
        public void onClick(View v) {
            AdManager.getInstance(activity).showInterstitial(new UrduLanguageCallback(this), AdManager.mainClickCountSwitch);
        }
    }
}
