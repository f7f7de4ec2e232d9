/*
 * Drives the fake-profile screen: a picture picked through a chooser and typed name, last-seen,
 * status, date and number fields are shown, after Done, on a card, with defaults for fields left
 * empty. Native graphics mode gives bitmaps real pixels, so the card's picture can be checked by
 * reading a single pixel's color. Done shows an overlay first and the card only once three seconds
 * of looper time have passed, which showCard waits out; the card has to be open before Again or
 * back can close it.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvifen.gbnstorysaver.gbtool.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FakeProfileTest {

    /** A red picture on disk, as a picker returns it. */
    static Uri redPicture() throws IOException {
        // An 8 by 8 red PNG written to the cache dir and returned as a file Uri, which the screen
        // is handed as the picked image.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Clicks the picker button, checks its request and answers it with the red picture. */
    static void pickPicture(Activity activity, int buttonId) throws IOException {
        activity.findViewById(buttonId).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1001, started.requestCode);
        // The picker is started for result as a chooser, and the intent inside it must be an image
        // pick.
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Answers through the shadow, so onActivityResult receives request code 1001 with the file
        // Uri as data.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(redPicture()));
    }

    static int pixel(ImageView view) {
        // Reads the top-left pixel; the view's drawable has to be a BitmapDrawable, or the cast
        // throws.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static ModiSons_FakeProfileActivity showCard(ModiSons_FakeProfileActivity activity) {
        activity.findViewById(R.id.done).performClick();
        assertEquals(View.VISIBLE, activity.cleanLayout.getVisibility());
        // Three seconds of looper time carry the screen past the overlay and on to the card.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.cleanLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.dpShowLayout.getVisibility());
        return activity;
    }

    @Test
    public void pickedPictureAndTypedFieldsShowOnTheCard() throws IOException {
        ModiSons_FakeProfileActivity activity = Robolectric.buildActivity(ModiSons_FakeProfileActivity.class).setup().get();
        pickPicture(activity, R.id.selectDP);
        type(activity, R.id.sendName, "Ann Lee");
        type(activity, R.id.sendLast, "last seen today at 9:15");
        type(activity, R.id.sendStatus, "Busy");
        type(activity, R.id.sendDate, "3 Mar 2024");
        // The number is typed without a code; the card is expected to prefix +91 and a space, so
        // 98765 43210 shows as +91 98765 43210.
        type(activity, R.id.sendNo, "98765 43210");

        showCard(activity);

        // The card shows the picked picture: its first pixel reads red.
        assertEquals(Color.RED, pixel(activity.getDpImage));
        assertEquals("Ann Lee", text(activity, R.id.getName));
        assertEquals("last seen today at 9:15", text(activity, R.id.getActive));
        assertEquals("Busy", text(activity, R.id.getStatus));
        assertEquals("3 Mar 2024", text(activity, R.id.getDate));
        assertEquals("+91 98765 43210", text(activity, R.id.getNo));
    }

    @Test
    public void emptyFieldsShowTheDefaults() {
        // With nothing typed and no picture picked, every field falls back to its default.
        ModiSons_FakeProfileActivity activity = showCard(Robolectric.buildActivity(ModiSons_FakeProfileActivity.class).setup().get());

        assertEquals("Sam Rivers", text(activity, R.id.getName));
        assertEquals("online", text(activity, R.id.getActive));
        assertEquals("Hey there! I am using GB What's.", text(activity, R.id.getStatus));
        assertEquals("14 Feb 2021", text(activity, R.id.getDate));
        assertEquals("+91 9000012345", text(activity, R.id.getNo));
    }

    @Test
    public void againAndBackCloseTheCardThenBackGoesToMain() throws IOException {
        ModiSons_FakeProfileActivity activity = Robolectric.buildActivity(ModiSons_FakeProfileActivity.class).setup().get();
        pickPicture(activity, R.id.selectDP);
        showCard(activity);

        // Again hides the card and resets the input picture.
        activity.findViewById(R.id.again).performClick();
        assertEquals(View.GONE, activity.dpShowLayout.getVisibility());
        assertEquals(Color.TRANSPARENT, pixel(activity.sendDpImage)); // wa_dp again: a circle, clear in its corner

        showCard(activity);
        // With the card open, back only closes it and the screen stays.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.dpShowLayout.getVisibility());
        assertFalse(activity.isFinishing());

        // Once the card is closed, the back arrow opens main and finishes this screen.
        activity.findViewById(R.id.ivBack).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(ModiSons_MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
