/*
 * Walks the caption screens under Robolectric: a language button leads to a type list, a type to a
 * caption list, and a caption to a full view. Each step reads the intent the previous screen
 * started and feeds it into the next. Helpers start an activity and drain the main looper, check
 * and return the next started intent, and find a list row's clickable card. The other tests cover
 * the full view's paging, copy and share buttons, the back path of each screen, and a back press
 * on the types screen that waits for an interstitial to close.
 */
package com.syvifen.gbnstorysaver.gbtool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionLanguageActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionTypesActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_FullCaptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ads.splash.AdManager;

@RunWith(RobolectricTestRunner.class)
public class CaptionsTest {

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling after setup runs work the activity posted during creation, such as list layout,
        // so rows exist before the test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent next(Activity activity, Class<?> expected) {
        // If no activity was started this is null, and the next line fails with a null pointer;
        // that is how a missing navigation is reported.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The row's card (cv), which its adapter makes clickable. */
    private static View row(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so only
        // positions visible after the idle in start can be used.
        return recycler.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cv);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aLanguageATypeAndACaptionLeadToTheFullCaption() {
        ModiSons_CaptionLanguageActivity language = start(ModiSons_CaptionLanguageActivity.class, null);
        language.findViewById(R.id.btnHindi).performClick();
        Intent toTypes = next(language, ModiSons_CaptionTypesActivity.class);
        // The extra carries the upper-case key, while the next screen's title shows "Hindi". Of
        // the 7 types, position 1 is "Sad Status".
        assertEquals("HINDI", toTypes.getStringExtra("LANGUAGE"));

        ModiSons_CaptionTypesActivity types = start(ModiSons_CaptionTypesActivity.class, toTypes);
        assertEquals("Hindi", text(types.getWindow().getDecorView(), R.id.toolbar_text));
        assertEquals(7, ((RecyclerView) types.findViewById(R.id.category)).getAdapter().getItemCount());
        assertEquals("Sad Status", text(row(types, R.id.category, 1), R.id.txtenglish));
        row(types, R.id.category, 1).performClick();
        Intent toCaptions = next(types, ModiSons_CaptionActivity.class);
        assertEquals("Sad Status", toCaptions.getStringExtra("TYPE"));
        assertEquals("HINDI", toCaptions.getStringExtra("LANGUAGE"));

        ModiSons_CaptionActivity captions = start(ModiSons_CaptionActivity.class, toCaptions);
        // The expected captions come from the string-array resource, so both the row at position 1
        // and the full view must show hindiSad[1].
        String[] hindiSad = captions.getResources().getStringArray(R.array.hindi_sad_status);
        assertEquals(hindiSad[1], text(row(captions, R.id.rvCaptions, 1), R.id.txtshayri));
        row(captions, R.id.rvCaptions, 1).performClick();
        Intent toFull = next(captions, ModiSons_FullCaptionActivity.class);
        assertEquals(1, toFull.getIntExtra("POSITION", -1));
        // The whole array travels with the index, so the full view can page through the list.
        assertArrayEquals(hindiSad, toFull.getStringArrayExtra("CAPTION_ARRAY"));

        ModiSons_FullCaptionActivity full = start(ModiSons_FullCaptionActivity.class, toFull);
        assertEquals(hindiSad[1], text(full.getWindow().getDecorView(), R.id.txt_full));
    }

    @Test
    public void nextPreviousCopyAndShareActOnTheShownCaption() {
        // Starting at index 0 of three items, previous is disabled. Two nexts reach "three", and
        // one previous comes back to "two".
        Intent intent = new Intent()
                .putExtra("FULL_CAPTION", "one")
                .putExtra("CAPTION_ARRAY", new String[]{"one", "two", "three"})
                .putExtra("POSITION", 0);
        ModiSons_FullCaptionActivity full = start(ModiSons_FullCaptionActivity.class, intent);
        TextView shown = full.findViewById(R.id.txt_full);
        assertFalse(full.findViewById(R.id.img_previous).isEnabled());

        full.findViewById(R.id.img_next).performClick();
        full.findViewById(R.id.img_next).performClick();
        assertEquals("three", shown.getText().toString());
        full.findViewById(R.id.img_previous).performClick();
        assertEquals("two", shown.getText().toString());
        assertTrue(full.findViewById(R.id.img_previous).isEnabled());

        full.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) full.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("two", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Status Copy to Clipboard", ShadowToast.getTextOfLatestToast());

        full.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(full).getNextStartedActivity();
        // Share starts a chooser, so the ACTION_SEND intent has to be read from the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("two", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void typesBackLeavesWhenTheInterstitialCloses() {
        ModiSons_CaptionTypesActivity types = start(ModiSons_CaptionTypesActivity.class,
                new Intent().putExtra("LANGUAGE", "ENGLISH"));
        // Clearing the singleton makes getInstance build a new one for this activity. The finally
        // block clears it and the show status again, so later tests do not inherit an ad.
        AdManager.instance = null;
        AdManager ads = AdManager.getInstance(types);
        AdManager.prefs.edit().putString("app_adPlatformSequence", "Admob").commit();
        AdManager.admobShowStatus = 1;
        try {
            ads.loadAdmobInterstitial("interstitial");
            shadowOf(Looper.getMainLooper()).idle();
            // The first back press keeps the activity running and starts nothing. Only after the
            // looper runs again does the language screen start and the activity finish.
            types.onBackPressed();
            assertFalse(types.isFinishing());
            assertNull(shadowOf(types).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idle();
            next(types, ModiSons_CaptionLanguageActivity.class);
            assertTrue(types.isFinishing());
        } finally {
            AdManager.admobShowStatus = 0;
            AdManager.instance = null;
        }
    }

    @Test
    public void backLeavesEachScreen() {
        // Back from languages goes to the main screen, and back from types goes to languages. The
        // full view's back icon only finishes.
        ModiSons_CaptionLanguageActivity language = start(ModiSons_CaptionLanguageActivity.class, null);
        language.onBackPressed();
        next(language, ModiSons_MainActivity.class);
        assertTrue(language.isFinishing());

        ModiSons_CaptionTypesActivity types = start(ModiSons_CaptionTypesActivity.class,
                new Intent().putExtra("LANGUAGE", "URDU"));
        types.onBackPressed();
        next(types, ModiSons_CaptionLanguageActivity.class);
        assertTrue(types.isFinishing());

        ModiSons_FullCaptionActivity full = start(ModiSons_FullCaptionActivity.class, new Intent()
                .putExtra("FULL_CAPTION", "one").putExtra("CAPTION_ARRAY", new String[]{"one"}));
        full.findViewById(R.id.ivBack).performClick();
        assertTrue(full.isFinishing());
    }
}
