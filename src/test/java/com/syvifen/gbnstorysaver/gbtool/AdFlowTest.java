/*
 * Robolectric tests of the ad flow. Each test starts from firstScreen, given either null or a
 * lambda that edits the config object, and lets queued work run with idle. They check the
 * every-Nth interstitial rule and the fallback from AdMob to the Facebook Audience Network to the
 * listener when placement ids are empty. They also cover the countdown dialog, rewarded ad
 * dismissal, banner and native binding, and the app-open ad on return to the foreground.
 */
package com.syvifen.gbnstorysaver.gbtool;

import static com.syvifen.gbnstorysaver.gbtool.StartTest.firstScreen;
import static com.syvifen.gbnstorysaver.gbtool.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.syvifen.gbnstorysaver.gbtool.StickerStore.StickerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ads.splash.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {
    /**
     * An array, so the listener lambda can increment it. JUnit creates a new test object for each
     * test method, so every test starts at 0.
     */
    private final int[] closed = {0};
    private final AdManager.AdClosedListener listener = () -> closed[0]++;

    @Test
    public void interstitialShowsOnEveryNthCallAndTheListenerRunsOnce() throws Exception {
        AdManager ads = AdManager.getInstance(firstScreen(null));
        // The arithmetic below depends on this value. With 2, calls 1 and 3 show an ad and call 2
        // skips it.
        assertEquals(2, AdManager.mainClickCountSwitch);
        for (int call = 1; call <= 3; call++) {
            InterstitialAd held = ads.admobInterstitial;
            assertNotNull(held);
            ads.showInterstitial(listener, AdManager.mainClickCountSwitch);
            boolean shown = call % 2 == 1;
            // A shown ad holds the listener back until it is closed; a skipped call runs it at once.
            assertEquals(shown ? call - 1 : call, closed[0]);
            idle(1);
            assertEquals(call, closed[0]);
            // A shown ad is replaced by a newly loaded one, while a skipped call keeps the held ad
            // for the next show.
            if (shown) assertNotSame(held, ads.admobInterstitial); else assertSame(held, ads.admobInterstitial);
        }
    }

    @Test
    public void noFillFallsThroughToTheNextPlatformThenToTheListener() throws Exception {
        // With the AdMob id empty and a count of 1, the call goes to Facebook. That ad is not yet
        // loaded at the call, so the listener runs only after idle.
        AdManager ads = AdManager.getInstance(firstScreen(gbmodi -> gbmodi.getJSONObject("PLACEMENT").getJSONObject("Admob").put("Interstitial1", "")));
        ads.showInterstitial(listener, 1);
        assertEquals(0, closed[0]);
        assertFalse(ads.fbInterstitial.isAdLoaded());
        idle(1);
        assertEquals(1, closed[0]);

        // With both ids empty there is nothing to wait for. The listener runs inside
        // showInterstitial, and idle adds no second run.
        ads = AdManager.getInstance(firstScreen(gbmodi -> {
            gbmodi.getJSONObject("PLACEMENT").getJSONObject("Admob").put("Interstitial1", "");
            gbmodi.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork").put("Interstitial1", "");
        }));
        // Reset, because closed still holds 1 from the first half.
        closed[0] = 0;
        ads.showInterstitial(listener, 1);
        assertEquals(1, closed[0]);
        idle(1);
        assertEquals(1, closed[0]);
    }

    @Test
    public void countdownDialogComesBeforeTheAd() throws Exception {
        // Setting app_dialogBeforeAdShow to 1 turns on the countdown. After one idle step the
        // dialog still shows and the listener has not run. After two more steps the dialog is gone
        // and the listener has run once.
        AdManager ads = AdManager.getInstance(firstScreen(gbmodi -> gbmodi.getJSONObject("APP_SETTINGS").put("app_dialogBeforeAdShow", 1)));
        ads.showInterstitial(listener, 1);
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(countdown.isShowing());
        assertNotNull(countdown.findViewById(R.id.circular_progress));
        idle(1);
        assertTrue(countdown.isShowing());
        assertEquals(0, closed[0]);
        idle(2);
        assertFalse(countdown.isShowing());
        assertEquals(1, closed[0]);
    }

    @Test
    public void aRewardedAdTellsItsListenerOnDismissalAndANoFillLetsGoOfTheLoadingDialog() throws Exception {
        AdManager ads = AdManager.getInstance(firstScreen(null));
        // The listener counts runs and ignores its earned and interstitial arguments. One idle
        // step closes the loading dialog and runs it once.
        ads.showRewarded(true, (earned, interstitial) -> closed[0]++);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, closed[0]);

        // With the rewarded id empty, the test checks only that the loading dialog closes. closed
        // is not asserted here.
        ads = AdManager.getInstance(firstScreen(gbmodi -> gbmodi.getJSONObject("PLACEMENT").getJSONObject("Admob").put("RewardedVideo1", "")));
        ads.showRewarded(true, (earned, interstitial) -> closed[0]++);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        idle(1);
        assertFalse(loading.isShowing());
    }

    @Test
    public void bannerAndNativesAreBoundIntoTheirContainers() throws Exception {
        Activity skip = firstScreen(null);
        // The first screen must hold an AdMob AdView as the banner container's first child, with
        // the txtBanner placeholder hidden.
        assertTrue(((ViewGroup) skip.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertEquals(View.GONE, skip.findViewById(R.id.txtBanner).getVisibility());
        assertEquals("AdMob native ad", ((TextView) skip.findViewById(R.id.ad_banner).findViewById(R.id.ad_headline)).getText().toString());

        LinearLayout cached = new LinearLayout(skip);
        TextView placeholder = new TextView(skip);
        // showCachedNative fills a container the caller supplies and hides the placeholder the
        // caller supplies. The headline "AdMob native ad" shows the same native content as on the
        // first screen.
        AdManager.getInstance(skip).showCachedNative(cached, placeholder);
        assertEquals(View.GONE, placeholder.getVisibility());
        assertEquals("AdMob native ad", ((TextView) cached.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBackToTheForeground() throws Exception {
        firstScreen(null);
        AppOpenManager appOpen = StickerApplication.appOpenManager;
        // The process lifecycle, as ProcessLifecycleOwner reports the app leaving and coming back.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The first stop and start round trip ends, after idle, with an ad held in
        // appOpen.appOpenAd. The test captures that ad to compare against later.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle(1);
        AppOpenAd loaded = appOpen.appOpenAd;
        assertTrue(appOpen.isAdAvailable());

        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        idle(1);
        // Shown, then dropped on dismissal and a fresh one loaded.
        assertFalse(AppOpenManager.isShowingAd);
        assertNotSame(loaded, appOpen.appOpenAd);
        assertTrue(appOpen.isAdAvailable());
    }
}
