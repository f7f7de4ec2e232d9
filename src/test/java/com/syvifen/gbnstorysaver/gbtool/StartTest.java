/*
 * Runs the app's launch path from its launcher intent through the splash screen. launch resets
 * AdManager's static state and builds the splash from the real launcher intent. Between create and
 * start it can rewrite the gbmodi JSON default in Firebase Remote Config; it then drives the rest
 * of the lifecycle and idles five seconds of main-looper time. firstScreen also builds whichever
 * activity the splash started. The tests cover the normal route with its app-open ad and
 * ClearService, the fallback to tap-to-start, the update and redirect dialogs, and the no-network
 * dialog.
 */
package com.syvifen.gbnstorysaver.gbtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SplashActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;
import com.syvifen.gbnstorysaver.gbtool.StickerStore.StickerApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import ads.splash.AdManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * An edit of the config JSON that may throw JSONException, so the lambdas can call put and
     * getJSONObject directly.
     */
    interface Edit {
        void apply(JSONObject gbmodi) throws JSONException;
    }

    /**
     * Advances the main looper clock by the given number of seconds, running every delayed post
     * that falls due in that span.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the app from its launcher intent; edit, if any, changes the shipped config before the splash reads it. */
    static ActivityController<ModiSons_SplashActivity> launch(Edit edit) throws Exception {
        // One JVM runs every test: the ad manager of an earlier test's app is not this one's.
        AdManager.instance = null;
        AdManager.closedListener = null;
        AdManager.interstitialCallIndex = -1;
        Application app = RuntimeEnvironment.getApplication();
        // Asserting that the launcher intent resolves to the splash ties these tests to the
        // manifest's real entry point.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ModiSons_SplashActivity.class.getName(), launcher.getComponent().getClassName());
        ActivityController<ModiSons_SplashActivity> splash = Robolectric.buildActivity(ModiSons_SplashActivity.class, launcher).create();
        // The fetch has begun; its result is read on a later turn of the main thread.
        if (edit != null) {
            FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
            // Parses the current gbmodi string; setDefaultsAsync then stores the edited JSON back
            // as the new default under the same key.
            JSONObject gbmodi = new JSONObject(config.getString("gbmodi"));
            edit.apply(gbmodi);
            config.setDefaultsAsync(Collections.singletonMap("gbmodi", gbmodi.toString()));
        }
        // The rest of the lifecycle runs only after the edit, so the edited value is already in
        // place when the fetch result is handled.
        splash.start().postCreate(null).resume().visible();
        // Five seconds of looper time lets the splash's delayed steps run before callers look at
        // what it started.
        idle(5);
        return splash;
    }

    /** The screen the splash went on to, started. */
    static Activity firstScreen(Edit edit) throws Exception {
        launch(edit);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Loads the started class by name so that any next screen works, and passes the same
        // intent so its extras reach that screen.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // One more second lets work posted during the new screen's setup run before it is
        // returned.
        idle(1);
        return screen;
    }

    @Test
    public void launcherGoesThroughTheSplashAndItsAppOpenAdToTheSkipScreen() throws Exception {
        // Adds one MORE_APP entry, which is later read back from both of the splash's static
        // lists.
        ActivityController<ModiSons_SplashActivity> splash = launch(gbmodi -> gbmodi.put("MORE_APP", new JSONArray()
                .put(new JSONObject().put("app_name", "Notes").put("app_icon", "").put("app_link", "https://example.org/notes"))));
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(ModiSons_SkipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        // The app-open ad must already be loaded on StickerApplication's manager once the splash
        // has moved on.
        assertNotNull(StickerApplication.appOpenManager.appOpenAd);
        // ClearService is expected as the first service started during the launch.
        assertEquals(ClearService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Notes", ModiSons_SplashActivity.moreAppsList.get(0).appName);
        assertEquals("https://example.org/notes", ModiSons_SplashActivity.adAppList.get(0).appLink);
    }

    @Test
    public void withoutAnAppOpenAdOrSkipScreenTheSplashGoesToTapToStart() throws Exception {
        // Changes two APP_SETTINGS fields, and the splash is then expected to go to tap-to-start
        // instead of the skip screen.
        launch(gbmodi -> gbmodi.getJSONObject("APP_SETTINGS").put("app_openAd", "").put("app_btnShow", 0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ModiSons_TapToStartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forcedUpdateSendsToThisAppsStorePage() throws Exception {
        // A status of 1 together with app_versionCode is expected to raise the update dialog; no
        // screen starts until its button is pressed.
        ActivityController<ModiSons_SplashActivity> splash = launch(gbmodi -> gbmodi.getJSONObject("APP_SETTINGS")
                .put("app_updateAppDialogStatus", 1).put("app_versionCode", "12,1"));
        Intent store = clickLinkDialog(R.string.splash_update_message);
        assertEquals("https://play.google.com/store/apps/details?id=com.syvifen.gbnstorysaver.gbtool", store.getDataString());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void redirectSendsToTheOtherApp() throws Exception {
        ActivityController<ModiSons_SplashActivity> splash = launch(gbmodi -> gbmodi.getJSONObject("APP_SETTINGS")
                .put("app_redirectOtherAppStatus", 1).put("app_newPackageName", "org.example.moved"));
        Intent store = clickLinkDialog(R.string.splash_redirect_message);
        assertEquals("https://play.google.com/store/apps/details?id=org.example.moved", store.getDataString());
        assertTrue(splash.get().isFinishing());
    }

    /**
     * Checks that nothing has started yet, that the latest dialog shows the given message, and
     * that pressing open dismisses the dialog. Returns the VIEW intent the press sent.
     */
    private static Intent clickLinkDialog(int message) {
        Application app = RuntimeEnvironment.getApplication();
        // Nothing may have been started before the dialog's button is pressed.
        assertNull(shadowOf(app).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(message), ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        dialog.findViewById(R.id.btnOpen).performClick();
        assertFalse(dialog.isShowing());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent;
    }

    @Test
    public void withoutInternetTheSplashWaitsForTheNetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // need_internet is stored in preferences named after the package, before launch, so the
        // splash reads it at start.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("need_internet", true).commit();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the real network info so it can be restored later in the test.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline to the splash.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Pressing retry while still offline must send the user to the system settings screen.
        dialog.findViewById(R.id.btnRetry).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Once the network is back, one idle second passes before retry. Retry must then close the
        // dialog, and after five more seconds the splash goes on to the skip screen.
        idle(1);
        dialog.findViewById(R.id.btnRetry).performClick();
        assertFalse(dialog.isShowing());
        idle(5);
        assertEquals(ModiSons_SkipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
