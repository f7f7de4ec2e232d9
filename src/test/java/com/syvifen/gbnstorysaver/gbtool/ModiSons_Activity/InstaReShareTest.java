/*
 * Checks the reshare screen that receives a shared text link. Each test gets a fresh local
 * InstagramServer, started before the test and closed after it, whose addPost registers a post and
 * returns its link. share delivers that link in an ACTION_SEND plain-text intent. The tests then
 * inspect the activity's layouts, bitmap and video view: a picture post shows the image, a video
 * post plays from the server's media path, and an unknown post leaves the open-Instagram screen in
 * place. The last test covers the button that launches the app only when a launcher activity
 * exists for its package, and otherwise shows a toast.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.instagram.InstagramServer;
import com.syvifen.gbnstorysaver.gbtool.R;

import java.io.ByteArrayOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InstaReShareTest {
    /**
     * Recreated for each test, so posts added in one test never reach another.
     */
    private InstagramServer server;

    @Before
    public void startServer() throws Exception {
        server = new InstagramServer();
    }

    @After
    public void stopServer() throws Exception {
        server.close();
    }

    /**
     * Wraps the text the way a share sheet delivers it and returns the activity after setup. The
     * tests assert straight afterwards, so any loading the link starts must be done by the time
     * setup returns.
     */
    private static ModiSons_InstaReShareActivity share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        return Robolectric.buildActivity(ModiSons_InstaReShareActivity.class, intent).setup().get();
    }

    @Test
    public void sharedPictureLinkShowsThePicture() throws Exception {
        // An 8x8 PNG filled with blue lets a single pixel of the decoded bitmap prove that the
        // right picture arrived.
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        String link = server.addPost("PIC1", "pic.png", png.toByteArray());

        // The query suffix is appended to show that a link carrying one still resolves to the
        // post.
        ModiSons_InstaReShareActivity activity = share(link + "?igshid=abc");

        assertEquals(View.GONE, activity.mainLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.reshareLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.imageView.getVisibility());
        assertEquals(Color.BLUE, activity.bitmap.getPixel(0, 0));
    }

    @Test
    public void sharedVideoLinkPlaysTheVideo() throws Exception {
        // The body only has to exist under an .mp4 name. The assertions check the URI handed to
        // the video view, not the file's contents.
        String link = server.addPost("VID1", "clip.mp4", new byte[] {0, 0, 0, 24});

        ModiSons_InstaReShareActivity activity = share(link + "?igshid=abc");

        assertEquals(View.VISIBLE, activity.reshareLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.videoView.getVisibility());
        assertEquals(View.GONE, activity.imageView.getVisibility());
        ShadowVideoView video = shadowOf(activity.videoView);
        // The expected URI is the server address plus /media/ plus the file name given to addPost.
        assertEquals(server.address() + "/media/clip.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void linkWithoutQueryLoadsThePostAndAServerErrorKeepsTheOpenInstagramScreen() throws Exception {
        String link = server.addPost("PIC1", "pic.png", new byte[] {1});
        // A one-byte body is enough because only the layout switch is checked, here for a link
        // with no query.
        assertEquals(View.VISIBLE, share(link).reshareLayout.getVisibility());

        // No post named GONE was added, so the request fails and the screen must stay on its main
        // layout.
        ModiSons_InstaReShareActivity activity = share(server.address() + "/p/GONE/?igshid=abc");
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals(View.GONE, activity.reshareLayout.getVisibility());
    }

    @Test
    public void openInstagramLaunchesItWhenInstalledElseShowsToast() {
        ModiSons_InstaReShareActivity activity = Robolectric.buildActivity(ModiSons_InstaReShareActivity.class).setup().get();
        activity.findViewById(R.id.openInsta).performClick();
        // No package is registered yet, so the click must end in this toast instead of a launch.
        assertEquals("Instagram is not installed", ShadowToast.getTextOfLatestToast());

        // Registers a main activity with a MAIN/LAUNCHER filter so the package manager can resolve
        // a launch intent for the package.
        ComponentName main = new ComponentName("com.instagram.android", "com.instagram.mainactivity.MainActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        // A different button id is clicked this time, and it is expected to start exactly the
        // registered main activity.
        activity.findViewById(R.id.clickInsta).performClick();
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
