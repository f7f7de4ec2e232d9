/*
 * Tests the emotion screen under Robolectric: a tab layout over a pager whose four pages follow
 * the PAGES order. page selects a tab and returns the view of the fragment with the matching
 * class. install registers a package with an activity that resolves the chat send link, and
 * assertSent checks the next started intent. The tests cover copying a card's text, choosing one
 * of two installed apps from an overlay, sending straight to the only installed app or sending
 * nothing when none is installed, keeping tabs and pager in step, and the back icon.
 */
package com.syvifen.gbnstorysaver.gbtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_EmotionActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.emotion.EmotionHappyFragment;
import app.emotion.EmotionLoveFragment;
import app.emotion.EmotionMusicFragment;
import app.emotion.EmotionSadFragment;

@RunWith(RobolectricTestRunner.class)
public class EmotionTest {

    /**
     * The order must match the tab order, because page uses the tab index to pick the expected
     * fragment class.
     */
    private static final Class<?>[] PAGES = {EmotionHappyFragment.class, EmotionSadFragment.class,
            EmotionLoveFragment.class, EmotionMusicFragment.class};

    private ModiSons_EmotionActivity start() {
        return Robolectric.buildActivity(ModiSons_EmotionActivity.class).setup().get();
    }

    /** Selects the tab, as a tap on it does, and returns the page's view. */
    private View page(ModiSons_EmotionActivity activity, int index) {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(index).select();
        // Idling lets the pager attach the selected page before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Classes are compared exactly, so only that fragment type counts as the page.
            if (f.getClass() == PAGES[index]) {
                return f.getView();
            }
        }
        throw new AssertionError("page " + index + " not shown");
    }

    /** Installs the app with an activity that opens the api.whatsapp.com send link. */
    private void install(String pkg) {
        // Both the package itself and a filtered activity inside it are registered, so either an
        // installed-package check or link resolution finds it.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        ComponentName send = new ComponentName(pkg, pkg + ".Send");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(send);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        filter.addDataAuthority("api.whatsapp.com", null);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(send, filter);
    }

    private void assertSent(ModiSons_EmotionActivity activity, String pkg, String text) {
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals(pkg, sent.getPackage());
        // The whole URI is compared as a string: an empty phone parameter, followed by the card
        // text after text=.
        assertEquals("https://api.whatsapp.com/send?phone=&text=" + text, sent.getData().toString());
    }

    @Test
    public void tappingATextOfEachTabCopiesIt() {
        ModiSons_EmotionActivity activity = start();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int i = 0; i < PAGES.length; i++) {
            TextView text = page(activity, i).findViewById(R.id.h3);
            text.performClick();
            // The clipboard must hold exactly the text of the card that was tapped.
            assertEquals(text.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void withBothAppsTheOverlaySendsTheTextToWhatsAppOrBusiness() {
        // With both packages installed, hw2 opens the overlay and starts nothing. Each overlay
        // button then sends to its own package, and tapping the overlay hides it again.
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        ModiSons_EmotionActivity activity = start();
        for (int i = 0; i < PAGES.length; i++) {
            View page = page(activity, i);
            String text = ((TextView) page.findViewById(R.id.h2)).getText().toString();
            page.findViewById(R.id.hw2).performClick();
            assertEquals(View.VISIBLE, page.findViewById(R.id.clean_lay).getVisibility());
            assertNull(shadowOf(activity).getNextStartedActivity());
            page.findViewById(R.id.wapp).performClick();
            assertSent(activity, "com.whatsapp", text);
            page.findViewById(R.id.wabuss_btn).performClick();
            assertSent(activity, "com.whatsapp.w4b", text);
            page.findViewById(R.id.clean_lay).performClick();
            assertEquals(View.GONE, page.findViewById(R.id.clean_lay).getVisibility());
        }
    }

    @Test
    public void loveCardsSevenAndElevenSendTheirTextToWhatsAppFromTheOverlay() {
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        ModiSons_EmotionActivity activity = start();
        View page = page(activity, 2);
        // Each pair is a button id and its text id, both on the love page at index 2.
        for (int[] card : new int[][] {{R.id.hw7, R.id.h7}, {R.id.hw11, R.id.h11}}) {
            page.findViewById(card[0]).performClick();
            page.findViewById(R.id.wapp).performClick();
            assertSent(activity, "com.whatsapp", ((TextView) page.findViewById(card[1])).getText().toString());
        }
    }

    @Test
    public void withOneAppTheTextGoesStraightToIt_withNoneNothingIsSent() {
        // No package is installed yet, so hw1 starts nothing on any page.
        ModiSons_EmotionActivity activity = start();
        for (int i = 0; i < PAGES.length; i++) {
            page(activity, i).findViewById(R.id.hw1).performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // With only the business package installed, hw1 sends straight to it and the overlay stays
        // hidden.
        install("com.whatsapp.w4b");
        for (int i = 0; i < PAGES.length; i++) {
            View page = page(activity, i);
            page.findViewById(R.id.hw1).performClick();
            assertSent(activity, "com.whatsapp.w4b", ((TextView) page.findViewById(R.id.h1)).getText().toString());
            assertEquals(View.GONE, page.findViewById(R.id.clean_lay).getVisibility());
        }
    }

    @Test
    public void tabsAndPagesFollowEachOther() {
        ModiSons_EmotionActivity activity = start();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Love", tabs.getTabAt(2).getText().toString());
        assertEquals(0, pager.getCurrentItem());
        // Selecting a tab moves the pager, and moving the pager selects the tab; both directions
        // hold without idling the looper.
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getSelectedTabPosition());
    }

    @Test
    public void backReturnsToMain() {
        ModiSons_EmotionActivity activity = start();
        // The back icon starts the main screen and finishes this one.
        activity.findViewById(R.id.ivBack).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModiSons_MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
