/*
 * Drives the fake story screen with native graphics, so bitmap pixels can be read back. Each test
 * builds a fresh activity, fills in or leaves empty its input fields, clicks done, and then reads
 * the preview views. Picking a picture and reading pixels and text use static helpers from
 * FakeProfileTest, so these checks depend on that class. The last test covers back handling in two
 * steps: the first back hides the preview, and the close button then leaves for the main screen.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import static com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.FakeProfileTest.pickPicture;
import static com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.FakeProfileTest.pixel;
import static com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.FakeProfileTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.syvifen.gbnstorysaver.gbtool.R;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FakeStoryTest {

    @Test
    public void pickedPictureAndTypedFieldsShowAsAStatus() throws IOException {
        ModiSons_FakeStoryActivity activity = Robolectric.buildActivity(ModiSons_FakeStoryActivity.class).setup().get();
        pickPicture(activity, R.id.selectStory);
        ((TextView) activity.findViewById(R.id.sendName)).setText("Ann Lee");
        ((TextView) activity.findViewById(R.id.sendTime)).setText("Today, 9:15");
        ((TextView) activity.findViewById(R.id.sendCaption)).setText("At the beach");

        activity.findViewById(R.id.done).performClick();

        assertEquals(View.VISIBLE, activity.storyShowLayout.getVisibility());
        // Red is expected because of the picture that pickPicture supplies, so this check changes
        // whenever that helper's picture does.
        assertEquals(Color.RED, pixel(activity.getStoryImage));
        assertEquals("Ann Lee", text(activity, R.id.getName));
        assertEquals("Today, 9:15", text(activity, R.id.getTime));
        assertEquals("At the beach", text(activity, R.id.getCaption));
    }

    @Test
    public void emptyNameAndTimeShowTheDefaults() {
        ModiSons_FakeStoryActivity activity = Robolectric.buildActivity(ModiSons_FakeStoryActivity.class).setup().get();

        // Nothing has been typed here, so the preview must fall back to its default name and time.
        // The caption stays empty instead of taking a default.
        activity.findViewById(R.id.done).performClick();

        assertEquals("Sam Rivers", text(activity, R.id.getName));
        assertEquals("Just now", text(activity, R.id.getTime));
        assertEquals("", text(activity, R.id.getCaption));
    }

    @Test
    public void backClosesTheStoryThenGoesToMain() {
        ModiSons_FakeStoryActivity activity = Robolectric.buildActivity(ModiSons_FakeStoryActivity.class).setup().get();
        activity.findViewById(R.id.done).performClick();

        // This first back only hides the preview; isFinishing staying false shows that the
        // activity did not end.
        activity.onBackPressed();
        assertEquals(View.GONE, activity.storyShowLayout.getVisibility());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.ivBack).performClick();
        // Idles the main looper so any work the click posted runs before the started intent and
        // the finishing state are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(ModiSons_MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
