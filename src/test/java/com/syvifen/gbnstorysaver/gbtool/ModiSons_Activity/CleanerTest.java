/*
 * Builds the messenger's media folders on Robolectric's external storage, registers its packages
 * in the shadow package manager and checks how the cleaner screen counts, deletes and refreshes
 * each media kind. Folders are made with put before the screen opens, since the first counts are
 * taken as it starts, and open idles the main looper so those counts reach the views. A spinner
 * switches the screen between the main and business folders and falls back to the main app when
 * the business package is absent. Counts are refreshed by a background thread in real time, so
 * tests that wait for them poll with sleeps.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.syvifen.gbnstorysaver.gbtool.R;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CleanerTest {
    /**
     * Media roots of the main app and of the business app, relative to the external storage root.
     */
    private static final String WA = "Android/media/com.whatsapp/WhatsApp/Media/";
    private static final String WAB = "WhatsApp Business/Media/";

    // The spinner selects as a phone's does: through its layout, with the selected item's view.
    @BeforeClass
    public static void realSpinnerSelection() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @AfterClass
    public static void fakeSpinnerSelection() {
        // Cleared after the class, so other test classes get Robolectric's default spinner
        // selection.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /**
     * Makes the folder and one empty file per name under external storage; a name with a slash
     * lands in a subfolder whose parents are made first. The folder is returned so a test can list
     * or check it after cleaning.
     */
    private static File put(String folder, String... names) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), folder);
        dir.mkdirs();
        for (String name : names) {
            File file = new File(dir, name);
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        return dir;
    }

    /**
     * Registers a package with only its name, which is enough for the screen to find that app
     * installed.
     */
    private static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static ModiSons_CleanerActivity open() {
        ModiSons_CleanerActivity activity = Robolectric.buildActivity(ModiSons_CleanerActivity.class).setup().get();
        // Runs the work setup posted, so the first counts are in the views before any assert.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void countsWhatsAppMediaOfEachKind() throws IOException {
        install("com.whatsapp");
        // Three picture files sit beside .nomedia and a text file, so images count 3: jpg, png and
        // jpeg count, the other two do not.
        put(WA + "WhatsApp Images/Sent", ".nomedia", "a.jpg", "b.png", "c.jpeg", "d.txt");
        put(WA + "WhatsApp Video/Sent", "a.mp4", "b.mp4");
        // Documents count the pdf and the docx, 2, while .nomedia is left out.
        put(WA + "WhatsApp Documents/Sent", ".nomedia", "a.pdf", "b.docx");
        // Voice notes sit in dated subfolders and are still counted, 3 in all.
        put(WA + "WhatsApp Voice Notes", ".nomedia", "202401/a.opus", "202402/b.opus", "202402/c.opus");

        ModiSons_CleanerActivity activity = open();

        assertEquals("3", text(activity.imgCountText));
        assertEquals("2", text(activity.vidCountText));
        assertEquals("2", text(activity.docCountText));
        assertEquals("3", text(activity.voiceCountText));
        // No audio or GIF folders exist, so both show 0.
        assertEquals("0", text(activity.audCountText));
        assertEquals("0", text(activity.gifCountText));
    }

    @Test
    public void cleaningCheckedKindsDeletesTheirFilesAndLeavesTheOthers() throws Exception {
        install("com.whatsapp");
        File images = put(WA + "WhatsApp Images/Sent", "a.jpg", "b.jpg");
        File voice = put(WA + "WhatsApp Voice Notes", "202401/a.opus", "202401/b.opus");
        File videos = put(WA + "WhatsApp Video/Sent", "a.mp4", "b.mp4");
        ModiSons_CleanerActivity activity = open();

        activity.imgCheckBox.performClick();
        activity.voiceCheckBox.performClick();
        activity.findViewById(R.id.clean).performClick();

        assertEquals(0, images.list().length);
        // Voice cleaning removes the dated subfolder itself, not only the files in it.
        assertFalse(new File(voice, "202401").exists());
        // The unchecked videos keep both files.
        assertEquals(2, videos.list().length);
        assertEquals(View.VISIBLE, activity.cleanLayout.getVisibility());
        // Cleaning leaves the counts to the refresh thread, whose posts run only when the looper idles.
        assertEquals("2", text(activity.imgCountText));

        // The animation ends: the overlay goes and the boxes are unchecked.
        for (int i = 0; i < 100 && activity.animation.getComposition() == null; i++) {
            // Polls up to 100 times at 100 ms, about 10 s in all, for the animation's composition,
            // which shows up only after real time passes, idling the looper so its callback is
            // delivered.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        // Two seconds of looper time then run the animation to its end.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.cleanLayout.getVisibility());
        assertFalse(activity.imgCheckBox.isChecked());

        // The counts refresh every 2 s (real time) while the screen is open.
        for (int i = 0; i < 100 && !text(activity.imgCountText).equals("0"); i++) {
            // The same 10 s of polling, this time for the refresh thread to post the new image
            // count.
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("0", text(activity.imgCountText));
        assertEquals("0", text(activity.voiceCountText));
        assertEquals("2", text(activity.vidCountText));
    }

    @Test
    public void aSingleVoiceNoteCountsAndCleansAndAFolderGoneByThenIsAlreadyCleaned() throws IOException {
        install("com.whatsapp");
        File images = put(WA + "WhatsApp Images/Sent", "a.jpg", "b.jpg");
        // A .nomedia file plus one note in one subfolder must count as 1.
        File voice = put(WA + "WhatsApp Voice Notes", ".nomedia", "202401/a.opus");
        ModiSons_CleanerActivity activity = open();
        assertEquals("1", text(activity.voiceCountText));

        activity.imgCheckBox.performClick();
        activity.voiceCheckBox.performClick();
        // The images folder is removed after the screen opened but before Clean, so the checked
        // image kind finds nothing left to delete.
        for (File image : images.listFiles()) {
            image.delete();
        }
        images.delete();
        activity.findViewById(R.id.clean).performClick();

        // That missing folder produces this toast, yet the checked voice note is still deleted.
        assertEquals("Already cleaned!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(voice, "202401").exists());
    }

    @Test
    public void leavingTheScreenStopsItsCountRefresh() throws InterruptedException {
        ActivityController<ModiSons_CleanerActivity> screen = Robolectric.buildActivity(ModiSons_CleanerActivity.class).setup();
        // The refresh thread is already running once setup returns.
        assertTrue(screen.get().refreshThread.isAlive());
        screen.pause().stop().destroy();
        // Waits up to 5 s for the thread to end after destroy; a thread still alive past that
        // fails the next assert.
        screen.get().refreshThread.join(5000);
        assertFalse(screen.get().refreshThread.isAlive());
    }

    @Test
    public void cleaningWithNothingCheckedOnlyShowsItsToast() throws IOException {
        install("com.whatsapp");
        File images = put(WA + "WhatsApp Images/Sent", "a.jpg", "b.jpg");
        ModiSons_CleanerActivity activity = open();

        activity.findViewById(R.id.clean).performClick();

        // With no box checked, no file is touched and the overlay never appears.
        assertEquals("You have not checked any items", ShadowToast.getTextOfLatestToast());
        assertEquals(2, images.list().length);
        assertEquals(View.GONE, activity.cleanLayout.getVisibility());
    }

    @Test
    public void businessMediaIsCountedAndCleaned() throws IOException {
        install("com.whatsapp");
        // Both packages are installed, so choosing business holds and does not fall back.
        install("com.whatsapp.w4b");
        File images = put(WAB + "WhatsApp Business Images/Sent", "a.jpg", "b.jpg");
        File docs = put(WAB + "WhatsApp Business Documents/Sent", "a.pdf", "b.pdf", "c.pdf");
        ModiSons_CleanerActivity activity = open();

        // Position 1 is the business entry; idling delivers the selection to the spinner's
        // listener, which recounts from the business folder.
        activity.spinner.setSelection(1);
        ShadowLooper.idleMainLooper();

        assertEquals("WhatsApp Business", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(activity.imgCountText));
        assertEquals("3", text(activity.docCountText));

        activity.imgCheckBox.performClick();
        activity.findViewById(R.id.clean).performClick();

        assertEquals(0, images.list().length);
        // Only images were checked, so the three documents remain.
        assertEquals(3, docs.list().length);
    }

    @Test
    public void businessWithoutTheAppFallsBackToWhatsApp() throws IOException {
        install("com.whatsapp");
        // Business media exists, but its package is not installed.
        put(WAB + "WhatsApp Business Images/Sent", "a.jpg", "b.jpg");
        ModiSons_CleanerActivity activity = open();

        activity.spinner.setSelection(1);
        ShadowLooper.idleMainLooper();

        assertEquals("Oops! WA Business is not installed", ShadowToast.getTextOfLatestToast());
        // The spinner returns to 0 and the selected app to the main one, whose folders are empty
        // here, so images count 0 though business images exist.
        assertEquals(0, activity.spinner.getSelectedItemPosition());
        assertEquals("WhatsApp", activity.selectedApp);
        assertEquals("0", text(activity.imgCountText));
    }

    @Test
    public void backGoesToMain() {
        ModiSons_CleanerActivity activity = open();

        // The back arrow is expected to open main and finish this screen.
        activity.findViewById(R.id.ivBack).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(ModiSons_MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
