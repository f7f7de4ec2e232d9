/*
 * Tests the main hub under Robolectric. Each plain tile must start its screen. The two storage
 * tiles start theirs directly when access is granted, and otherwise request it under their own
 * codes. A denied result shows a dialog whose positive button asks again under the same code, and
 * the back icon returns to the tap-to-start screen. setUp clears the ad manager's static state and
 * builds a new main activity before each test, and started intents are read and consumed from the
 * application shadow.
 */
package com.syvifen.gbnstorysaver.gbtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_BlankMessageActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_CleanerActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DirectChatActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_EmotionActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_FakeProfileActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_FakeStoryActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_InstaReShareActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShakeActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_StorySaverActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextMagicActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextRepeaterActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TextToEmojiActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_WhatsWebActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionLanguageActivity;
import com.syvifen.gbnstorysaver.gbtool.StickerStore.EntryActivityModiSons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.splash.AdManager;

/** The main hub: each of its controls reaches its screen, the storage ones through their requests. */
@RunWith(RobolectricTestRunner.class)
public class HubMainTest {
    /**
     * The storage permissions that the tests grant or report back to the activity.
     */
    private static final String[] STORAGE = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED};
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED};

    private Application app;
    private ModiSons_MainActivity main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The splash sets these from the remote config; each test starts from an empty one.
        AdManager.instance = null;
        AdManager.closedListener = null;
        AdManager.prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        // main is built only after the ad state is reset, so its setup sees the cleared values.
        // Tests that need a fresh activity rebuild it themselves.
        main = Robolectric.buildActivity(ModiSons_MainActivity.class).setup().get();
    }

    private void assertAsks(int code) {
        // Robolectric records a request in two places: as the last requested permission with its
        // code, and as a started activity with the platform's request-permissions action. The null
        // check then proves no screen opened besides it.
        assertEquals(code, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).getNextStartedActivity().getAction());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void assertOpens(Class<?> screen) {
        // getNextStartedActivity consumes the intent, so each check sees only the start caused by
        // its own click.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachFeatureTileOpensItsScreen() {
        // Each row pairs a tile id with the activity its click must start; one intent is drained
        // per click.
        Object[][] tiles = {
                {R.id.llShake, ModiSons_ShakeActivity.class},
                {R.id.llWeb, ModiSons_WhatsWebActivity.class},
                {R.id.llCleaner, ModiSons_CleanerActivity.class},
                {R.id.llSticker, EntryActivityModiSons.class},
                {R.id.llCaption, ModiSons_CaptionLanguageActivity.class},
                {R.id.llDirect, ModiSons_DirectChatActivity.class},
                {R.id.llBlank, ModiSons_BlankMessageActivity.class},
                {R.id.llMagicTxt, ModiSons_TextMagicActivity.class},
                {R.id.llText2Emoji, ModiSons_TextToEmojiActivity.class},
                {R.id.llTextRepeater, ModiSons_TextRepeaterActivity.class},
                {R.id.llFakeStory, ModiSons_FakeStoryActivity.class},
                {R.id.llFakeProfile, ModiSons_FakeProfileActivity.class},
                {R.id.llEmotion, ModiSons_EmotionActivity.class},
        };
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            assertOpens((Class<?>) tile[1]);
        }
    }

    @Test
    public void storageTilesOpenTheirScreensWhenGranted() {
        // With both permissions already granted, the storage tiles open their screens without a
        // request.
        shadowOf(app).grantPermissions(STORAGE);
        main.findViewById(R.id.llStory).performClick();
        assertOpens(ModiSons_StorySaverActivity.class);
        main.findViewById(R.id.llInsta).performClick();
        assertOpens(ModiSons_InstaReShareActivity.class);
    }

    @Test
    public void storageRequestsReachTheirScreensOnceGranted() {
        // One request at a time, as the platform allows: each tile on a screen of its own.
        Object[][] tiles = {
                {R.id.llStory, 1, ModiSons_StorySaverActivity.class},
                {R.id.llInsta, 4, ModiSons_InstaReShareActivity.class},
        };
        for (Object[] tile : tiles) {
            // Code 1 belongs to the story tile and code 4 to the other. A granted result for that
            // code must open the matching screen.
            main = Robolectric.buildActivity(ModiSons_MainActivity.class).setup().get();
            main.findViewById((Integer) tile[0]).performClick();
            assertAsks((Integer) tile[1]);
            main.onRequestPermissionsResult((Integer) tile[1], STORAGE, GRANTED);
            assertOpens((Class<?>) tile[2]);
        }
    }

    @Test
    public void aDeniedRequestAsksAgainUnderItsOwnCode() {
        // Code 2 is reached here only through a denied result, with no tile click before it.
        int[] codes = {1, 2, 4};
        for (int code : codes) {
            main = Robolectric.buildActivity(ModiSons_MainActivity.class).setup().get();
            main.onRequestPermissionsResult(code, STORAGE, DENIED);
            // A denial shows an AlertDialog. Idling after its positive click lets any work the
            // click posted run before the new request is checked.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertAsks(code);
        }
    }

    @Test
    public void backReturnsToTapToStart() {
        // The back icon opens tap-to-start and finishes main.
        main.findViewById(R.id.ivBack).performClick();
        assertOpens(ModiSons_TapToStartActivity.class);
        assertTrue(main.isFinishing());
    }
}
