/*
 * Robolectric tests that drive the blank-message, text-repeater, text-to-emoji and text-magic
 * screens through their views and check the shown text, the clipboard, toasts and the intents
 * started for sharing. The static helpers register fake packages in the shadow PackageManager,
 * click views and then run the main looper, and pop started intents off the shadow activity's
 * queue. Which packages are installed, and when, picks the share path: a direct WhatsApp chooser,
 * a direct Business link, or the overlay that offers both. Each share must be asserted in the
 * order it was started, because every check takes one intent from the queue.
 */
package com.syvifen.gbnstorysaver.gbtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_BlankMessageActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextMagicActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextRepeaterActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextToEmojiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.emotion.DecorativeTextFragment;
import app.emotion.FontChangerFragment;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {
    /**
     * Expected data of a Business share is this prefix followed by the shared text as it is,
     * newlines and symbols included, so the test compares against the raw joined string.
     */
    static final String LINK = "https://api.whatsapp.com/send?phone=&text=";

    /**
     * Registers a package with only a name and ApplicationInfo and no activities, which is enough
     * for the package to be present in the shadow PackageManager.
     */
    static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** WhatsApp Business installed with an activity that opens the send link. */
    static void installBusiness() {
        // Unlike install alone, this also gives Business an activity, so an implicit VIEW intent
        // for an https link can resolve to it.
        install("com.whatsapp.w4b");
        ComponentName send = new ComponentName("com.whatsapp.w4b", "com.whatsapp.w4b.Send");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit intents passed to startActivity only match filters that carry CATEGORY_DEFAULT.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // The activity is registered before its filter so the filter has a component to attach to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(send);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(send, filter);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs work that the click handler posted to the main looper, such as toasts, before the
        // caller asserts.
        ShadowLooper.idleMainLooper();
    }

    static String text(View root, int id) {
        // Casts to TextView, which also covers EditText and Switch; any other view type throws
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void assertWhatsAppShare(Activity activity, String text) {
        // Takes the next started intent off the queue; if nothing was started it is null and the
        // next line fails with a NullPointerException.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    static void assertBusinessShare(Activity activity, String text) {
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("com.whatsapp.w4b", view.getPackage());
        assertEquals(LINK + text, view.getData().toString());
    }

    static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip; if nothing was copied, getPrimaryClip gives
        // null and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Returns "" when n is zero or negative.
     */
    static String repeat(String s, int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(s);
        }
        return b.toString();
    }

    @Test
    public void blankMessageFillsTheChosenSizeAndSharesIt() {
        install("com.whatsapp");
        installBusiness();
        ModiSons_BlankMessageActivity activity = Robolectric.buildActivity(ModiSons_BlankMessageActivity.class).setup().get();
        // switch1 picks between one no-break space per line and no-break spaces on one line.
        Switch lines = activity.findViewById(R.id.switch1);
        // Before any size is picked, the switch has no listener and fills nothing.
        lines.setChecked(true);
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.blank_view));

        // With the switch checked, blank10 gives ten copies of no-break space plus newline.
        click(activity, R.id.blank10);
        assertEquals(repeat("\u00A0\n", 10), text(activity.getWindow().getDecorView(), R.id.blank_view));
        lines.setChecked(false);
        // Unchecking refills the view from the picked size: blank10 gives 8 plain no-break spaces,
        // blank100 gives 80, and blank5 gives 4 in the next test.
        assertEquals(repeat("\u00A0", 8), text(activity.getWindow().getDecorView(), R.id.blank_view));
        click(activity, R.id.blank100);
        String blank = repeat("\u00A0", 80);
        assertEquals(blank, text(activity.getWindow().getDecorView(), R.id.blank_view));

        // Both apps installed: the overlay offers each.
        click(activity, R.id.wapp);
        // clean_lay is the overlay holding the WhatsApp and Business buttons.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.clean_lay).getVisibility());
        click(activity, R.id.wappbtn);
        assertWhatsAppShare(activity, blank);
        click(activity, R.id.wabuss_btn);
        assertBusinessShare(activity, blank);

        click(activity, R.id.del_btn);
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.blank_view));
    }

    @Test
    public void blankMessageSharesStraightToTheOnlyAppAndToastsForAMissingBusiness() {
        install("com.whatsapp");
        ModiSons_BlankMessageActivity activity = Robolectric.buildActivity(ModiSons_BlankMessageActivity.class).setup().get();
        click(activity, R.id.blank5);
        click(activity, R.id.wapp);
        // With only WhatsApp installed the overlay stays hidden and the chooser starts at once.
        assertEquals(View.GONE, activity.findViewById(R.id.clean_lay).getVisibility());
        assertWhatsAppShare(activity, repeat("\u00A0", 4));

        click(activity, R.id.wabuss_btn);
        // Nothing is started, so only the toast is left to check, and its text must match the
        // app's string exactly.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("WhatsApp Bussiness is not installed :(", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void textRepeaterRepeatsTheTextAndSharesIt() {
        // Only Business is installed for now.
        installBusiness();
        ModiSons_TextRepeaterActivity activity = Robolectric.buildActivity(ModiSons_TextRepeaterActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        ((EditText) activity.findViewById(R.id.rpt_txt)).setText("hi");
        ((EditText) activity.findViewById(R.id.rpt_no)).setText("3");
        ((Switch) activity.findViewById(R.id.switch3)).setChecked(true);
        click(activity, R.id.flip_btn);
        // Three copies of "hi", each ending in a newline because switch3 is checked.
        assertEquals("hi\nhi\nhi\n", text(root, R.id.rpt_view));

        // A second tap adds to the result; unchecked, the copies end with a space.
        ((Switch) activity.findViewById(R.id.switch3)).setChecked(false);
        ((EditText) activity.findViewById(R.id.rpt_no)).setText("2");
        click(activity, R.id.flip_btn);
        // The two new copies, each followed by a space, are appended to the old result rather than
        // replacing it.
        assertEquals("hi\nhi\nhi\nhi hi ", text(root, R.id.rpt_view));

        // A count out of the int range is refused and the result stays.
        ((EditText) activity.findViewById(R.id.rpt_no)).setText("99999999999");
        click(activity, R.id.flip_btn);
        assertEquals("Enter a valid count", ShadowToast.getTextOfLatestToast());
        assertEquals("hi\nhi\nhi\nhi hi ", text(root, R.id.rpt_view));

        // Only Business installed: the share box goes straight to its send link.
        click(activity, R.id.wapp);
        assertBusinessShare(activity, "hi\nhi\nhi\nhi hi ");
        // With WhatsApp too, the overlay's WhatsApp button sends it there.
        install("com.whatsapp");
        click(activity, R.id.wapp);
        click(activity, R.id.wappbtn);
        assertWhatsAppShare(activity, "hi\nhi\nhi\nhi hi ");

        click(activity, R.id.del_btn);
        // After delete the view holds a single space, not an empty string.
        assertEquals(" ", text(root, R.id.rpt_view));
        click(activity, R.id.flip_btn);
        assertEquals("Some fields are empty", ShadowToast.getTextOfLatestToast());
        assertEquals(" ", text(root, R.id.rpt_view));
    }

    @Test
    public void textToEmojiDrawsTheTextInTheTypedGlyphAndCopiesAndSharesIt() {
        install("com.whatsapp");
        ModiSons_TextToEmojiActivity activity = Robolectric.buildActivity(ModiSons_TextToEmojiActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        // The glyph is cleaned of whitespace; the text is upper-cased.
        ((EditText) activity.findViewById(R.id.enterEmoji)).setText(" \uD83D\uDE00\n");
        ((EditText) activity.findViewById(R.id.textEmoji)).setText("i");
        String e = "\uD83D\uDE00";
        String five = repeat(e, 5);
        // The art for "I" is built with no click, so typing alone redraws it: a newline, a top row
        // of five glyphs plus " \n", five rows of 13 spaces, one glyph and " \n", a bottom row of
        // five glyphs, then two newlines.
        String art = "\n" + five + " \n" + repeat("             " + e + " \n", 5) + five + "\n\n";
        assertEquals(art, text(root, R.id.showEmoji));

        click(activity, R.id.showEmoji);
        assertEquals(art, clipboard());
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.wapp);
        assertWhatsAppShare(activity, art);
        installBusiness();
        click(activity, R.id.wapp);
        click(activity, R.id.wabuss_btn);
        assertBusinessShare(activity, art);

        click(activity, R.id.del_btn);
        assertEquals("", text(root, R.id.showEmoji));
    }

    /**
     * Returns the first attached fragment of the given type and fails the test if none is attached
     * yet.
     */
    static <T extends Fragment> T page(ModiSons_TextMagicActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    @Test
    public void textMagicDecoratesTheTypedTextAndCopiesAndSharesIt() {
        install("com.whatsapp");
        ModiSons_TextMagicActivity activity = Robolectric.buildActivity(ModiSons_TextMagicActivity.class).setup().get();
        // Runs fragment work posted during setup so that page finds the pages and their views.
        ShadowLooper.idleMainLooper();
        View decorative = page(activity, DecorativeTextFragment.class).getView();
        decorative.findViewById(R.id.d1).performClick();
        assertEquals("Nothing to copy!", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.textchanger)).setText("Hi");
        String star = "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605";
        assertEquals(star + "Hi" + star, text(decorative, R.id.d1));
        assertEquals("\u2591\u2592\u2593\u2588 Hi \u2588\u2593\u2592\u2591", text(decorative, R.id.d12));

        decorative.findViewById(R.id.d1).performClick();
        assertEquals(star + "Hi" + star, clipboard());
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast());

        // With only WhatsApp installed, w12 shares straight away; after installBusiness the same
        // button opens the overlay, and wabuss_btn sends to Business.
        decorative.findViewById(R.id.w12).performClick();
        assertWhatsAppShare(activity, "\u2591\u2592\u2593\u2588 Hi \u2588\u2593\u2592\u2591");
        installBusiness();
        decorative.findViewById(R.id.w12).performClick();
        decorative.findViewById(R.id.wabuss_btn).performClick();
        assertBusinessShare(activity, "\u2591\u2592\u2593\u2588 Hi \u2588\u2593\u2592\u2591");
    }

    @Test
    public void aRebuiltDecorativeViewShowsTheTypedTextAndTheOldViewIsLetGo() {
        ModiSons_TextMagicActivity activity = Robolectric.buildActivity(ModiSons_TextMagicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        DecorativeTextFragment fragment = page(activity, DecorativeTextFragment.class);
        View old = fragment.getView();
        ((EditText) activity.findViewById(R.id.textchanger)).setText("Hi");
        // Detaching and attaching destroys the fragment's view and builds a new one.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

        String star = "\u2605\u00b7.\u00b7\u00b4\u00af`\u00b7.\u00b7\u2605";
        assertEquals(star + "Hi" + star, text(fragment.getView(), R.id.d1));
        ((EditText) activity.findViewById(R.id.textchanger)).setText("Yo");
        // Later typing reaches only the new view, while the old view keeps "Hi", so the text
        // listener follows the rebuilt view.
        assertEquals(star + "Yo" + star, text(fragment.getView(), R.id.d1));
        assertEquals(star + "Hi" + star, text(old, R.id.d1));
    }

    @Test
    public void fontChangerShowsTheTypedTextInOtherLetterStylesAndCopiesAndSharesIt() {
        install("com.whatsapp");
        installBusiness();
        ModiSons_TextMagicActivity activity = Robolectric.buildActivity(ModiSons_TextMagicActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View fonts = page(activity, FontChangerFragment.class).getView();
        ((EditText) activity.findViewById(R.id.textchanger)).setText("Hi 7!");
        // Bold (with digits) and circled (digits stay plain); other characters stay.
        String bold = "\uD835\uDC07\uD835\uDC22 \uD835\uDFD5!";
        String circled = "\u24BD\u24D8 7!";
        // Rows are looked up by position in the fonts container, so these indexes depend on the
        // order of the styles: 0 is bold and 9 is circled.
        View boldRow = ((android.view.ViewGroup) fonts.findViewById(R.id.fonts)).getChildAt(0);
        View circledRow = ((android.view.ViewGroup) fonts.findViewById(R.id.fonts)).getChildAt(9);
        assertEquals(bold, text(boldRow, R.id.font));
        assertEquals(circled, text(circledRow, R.id.font));

        boldRow.findViewById(R.id.font).performClick();
        assertEquals(bold, clipboard());
        assertEquals("Text Copied!", ShadowToast.getTextOfLatestToast());

        circledRow.findViewById(R.id.share).performClick();
        // Both apps are installed, so a row's share button shows the overlay rather than sharing
        // at once.
        assertEquals(View.VISIBLE, fonts.findViewById(R.id.clean_lay).getVisibility());
        fonts.findViewById(R.id.wappbtn).performClick();
        assertWhatsAppShare(activity, circled);
        fonts.findViewById(R.id.wabuss_btn).performClick();
        assertBusinessShare(activity, circled);
    }
}
