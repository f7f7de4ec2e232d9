/*
 * Drives the app's start screens under Robolectric and checks each one by the intents it starts,
 * the dialogs it shows, the permission requests it makes and the VPN state it leaves behind.
 * Remote-config values live in static AdManager fields and a static more-apps list, so setUp
 * resets them before every test and each test then sets only what it needs. Started intents are
 * popped from the application's shadow queue one at a time through next(), so a test must read
 * them in the order the screen starts them. The VPN state is written and read straight on the
 * SDK's VPN object by reflection, so a test can set a connected state and then see whether a
 * screen stopped it.
 */
package com.syvifen.gbnstorysaver.gbtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.sdk.VPN;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ExitActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MoreAppActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SkipActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SplashActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_TapToStartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import ads.splash.AdManager;

/** The start screens around the hub: tap-to-start, skip, more apps and exit, with their dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {
    /**
     * Both storage permissions, granted together in the shadow once a test has seen the first
     * request for them.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * App-op name that the all-files access test switches between errored and allowed before
     * handing the screen its result.
     */
    private static final String ALL_FILES = "android:manage_external_storage";
    /**
     * This app's web store page; the share text, the exit dialog's rate button and the update
     * dialog are all expected to use it.
     */
    private static final String PLAY = "https://play.google.com/store/apps/details?id=com.syvifen.gbnstorysaver.gbtool";

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The splash sets these from the remote config; each test starts from an empty one.
        AdManager.instance = null;
        AdManager.closedListener = null;
        // Points the config prefs at the file named after the package, which the skip update test
        // then fills with its keys.
        AdManager.prefs = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
        // Zero makes back show the exit dialog; the routing test sets 1 to reach the skip screen
        // instead.
        AdManager.btnShow = 0;
        AdManager.updateAppDialogStatus = 0;
        AdManager.premium = "";
        AdManager.privacyPolicyLink = "";
        // The list is static, so without clearing it the rows from addApps would pile up across
        // tests and break the expected count of 2.
        ModiSons_SplashActivity.moreAppsList.clear();
    }

    /**
     * Pops the oldest started intent not yet read, or null once none is left; each call consumes
     * one, so a second call sees the next start.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Robolectric records a permission request as a started intent with the REQUEST_PERMISSIONS
     * action, so that intent is popped first and the following null proves nothing else was opened
     * while asking.
     */
    private void assertAsks(Activity screen, int code) {
        assertEquals(code, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next().getAction());
        assertNull(next());
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares class names only, so extras are checked separately where they matter.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void assertViews(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /**
     * The first row feeds the promoted tile on the start screen, and the second is what the
     * more-apps list's second row must open.
     */
    private void addApps() {
        ModiSons_SplashActivity.moreAppsList.add(new ModiSons_SplashActivity.MoreApp("Other app", "", "https://example.org/other"));
        ModiSons_SplashActivity.moreAppsList.add(new ModiSons_SplashActivity.MoreApp("Third app", "", "https://example.org/third"));
    }

    private static void click(Dialog dialog, int id) {
        // Idling the main looper runs the work the click posts, such as dismissing the dialog or
        // starting an activity, before the test asserts.
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void setVpn(VPNState state) throws Exception {
        // Writes the private state field by reflection, so a screen sees that state with no
        // connection made; a renamed field makes this throw NoSuchFieldException.
        Field field = VPN.class.getDeclaredField("state");
        field.setAccessible(true);
        field.set(UnifiedSDK.getInstance().getVPN(), state);
    }

    private static Object vpnState() throws Exception {
        // Reads the same field back, letting the exit tests tell whether a screen stopped the VPN.
        Field field = VPN.class.getDeclaredField("state");
        field.setAccessible(true);
        return field.get(UnifiedSDK.getInstance().getVPN());
    }

    @Test
    public void startAsksForStorageThenOpensMain() {
        ModiSons_TapToStartActivity screen = Robolectric.buildActivity(ModiSons_TapToStartActivity.class).setup().get();
        screen.findViewById(R.id.llStart).performClick();
        // The first tap without storage access only asks, with request code 1001, and opens
        // nothing.
        assertAsks(screen, 1001);

        // Granting in the shadow and then delivering the result lets the second tap find both
        // permissions held.
        shadowOf(app).grantPermissions(STORAGE);
        screen.onRequestPermissionsResult(1001, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        screen.findViewById(R.id.llStart).performClick();
        Intent main = next();
        assertOpens(ModiSons_MainActivity.class, main);
        assertEquals("str", main.getStringExtra("action"));
    }

    @Test
    public void startTilesOpenTheirPages() {
        // The policy link and the two remote apps are set before setup, since the tiles show them
        // from the start.
        AdManager.privacyPolicyLink = "https://example.org/privacy";
        addApps();
        ModiSons_TapToStartActivity screen = Robolectric.buildActivity(ModiSons_TapToStartActivity.class).setup().get();
        // The promoted tile carries the first remote app's name.
        assertEquals("Other app", ((TextView) screen.findViewById(R.id.tvAdNameId)).getText().toString());

        screen.findViewById(R.id.rlPrivacy).performClick();
        assertViews("https://example.org/privacy", next());

        screen.findViewById(R.id.rlShare).performClick();
        // Share comes wrapped in a chooser, and the send intent inside it carries text containing
        // the store page.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(PLAY));

        // This tile's rate uses the market scheme, unlike the exit dialog's rate, which opens the
        // web store page.
        screen.findViewById(R.id.rlRate).performClick();
        assertViews("market://details?id=com.syvifen.gbnstorysaver.gbtool", next());

        screen.findViewById(R.id.llMoreId).performClick();
        // With remote apps present, the more tile opens the in-app list rather than the store.
        assertOpens(ModiSons_MoreAppActivity.class, next());

        screen.findViewById(R.id.llAdId).performClick();
        assertViews("https://example.org/other", next());
    }

    @Test
    public void aPromotedLinkThatNoAppOpensIsOfferedThroughTheChooser() {
        addApps();
        ModiSons_TapToStartActivity screen = Robolectric.buildActivity(ModiSons_TapToStartActivity.class).setup().get();
        // As on a phone: the platform's chooser is there, and no app opens the link.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, choose);
        // With checking on, Robolectric throws ActivityNotFoundException for any intent no
        // registered activity resolves, so a plain view intent fails and only the chooser can
        // start.
        shadowOf(app).checkActivities(true);

        screen.findViewById(R.id.llAdId).performClick();
        Intent offered = next();
        // The link is expected to come back inside a chooser, carried as its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, offered.getAction());
        assertViews("https://example.org/other", offered.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void startTilesWithoutRemoteAppsOpenTheStore() {
        ModiSons_TapToStartActivity screen = Robolectric.buildActivity(ModiSons_TapToStartActivity.class).setup().get();
        // With no remote apps, the more tile opens the developer's store page and the promoted
        // tile opens this app's own listing.
        screen.findViewById(R.id.llMoreId).performClick();
        assertViews("https://play.google.com/store/apps/developer?id=Example+Developer", next());

        screen.findViewById(R.id.llAdId).performClick();
        assertViews("market://details?id=com.syvifen.gbnstorysaver.gbtool", next());
    }

    @Test
    public void startBackGoesToSkipWhenTheConfigSaysSo() {
        // A btnShow of 1 routes back to the skip screen in place of the exit dialog, and the start
        // screen finishes.
        AdManager.btnShow = 1;
        ModiSons_TapToStartActivity screen = Robolectric.buildActivity(ModiSons_TapToStartActivity.class).setup().get();
        screen.onBackPressed();
        assertOpens(ModiSons_SkipActivity.class, next());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startExitDialogRatesCancelsAndExits() {
        assertExitDialogRatesCancelsAndExits(Robolectric.buildActivity(ModiSons_TapToStartActivity.class).setup().get());
    }

    /** Back's dialog: Cancel closes it; Rate records the flag, which hides it next time, and opens the store; Exit leaves. */
    private void assertExitDialogRatesCancelsAndExits(Activity screen) {
        screen.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Cancel only dismisses; the null that follows shows nothing was started.
        click(dialog, R.id.txtCancel);
        assertFalse(dialog.isShowing());
        assertNull(next());

        screen.onBackPressed();
        // Each back press builds a fresh dialog, so the latest one is fetched again.
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txtRateUs).getVisibility());
        click(dialog, R.id.txtRateUs);
        assertFalse(dialog.isShowing());
        assertViews(PLAY, next());
        // Rate stores rate=true in USER_PREF, and the next dialog reads that flag to hide the
        // button, so this step has to come before the third press.
        assertTrue(app.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).getBoolean("rate", false));

        screen.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.txtRateUs).getVisibility());
        click(dialog, R.id.txtExit);
        assertOpens(ModiSons_ExitActivity.class, next());
    }

    @Test
    public void skipShowsTheUpdateDialogOnlyForAListedVersion() {
        AdManager.updateAppDialogStatus = 1;
        // Status is on both in the static field and in prefs; only the version list changes
        // between the two launches, so whether the dialog shows depends on that list alone.
        AdManager.prefs.edit().putInt("app_updateAppDialogStatus", 1).putString("app_versionCode", "7,8").commit();
        Robolectric.buildActivity(ModiSons_SkipActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());

        AdManager.prefs.edit().putString("app_versionCode", "7,1").commit();
        Robolectric.buildActivity(ModiSons_SkipActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update GB Tools", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        // Update opens the web store page.
        click(dialog, R.id.txtUpdate);
        assertViews(PLAY, next());
    }

    @Test
    public void skipStartOpensTapToStartOnceStorageIsGranted() {
        ModiSons_SkipActivity screen = Robolectric.buildActivity(ModiSons_SkipActivity.class).setup().get();
        screen.findViewById(R.id.ll_Start).performClick();
        // Same request code as on the start screen, and again nothing opens yet.
        assertAsks(screen, 1001);

        // No permission result is delivered here; granting in the shadow is enough for the second
        // tap to open the start screen.
        shadowOf(app).grantPermissions(STORAGE);
        screen.findViewById(R.id.ll_Start).performClick();
        Intent start = next();
        assertOpens(ModiSons_TapToStartActivity.class, start);
        assertEquals("str", start.getStringExtra("action"));
    }

    @Test
    public void skipListsTheOtherApps() {
        addApps();
        ModiSons_SkipActivity screen = Robolectric.buildActivity(ModiSons_SkipActivity.class).setup().get();
        // The adapter holds one item per entry of the static list, 2 after addApps.
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.moreappslist)).getAdapter().getItemCount());
    }

    @Test
    public void skipGoesOnFromAllFilesAccessOnlyWhenGranted() {
        // Gives the shadow environment an external directory before the screen is created.
        ShadowEnvironment.addExternalDir("sdcard");
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        ModiSons_SkipActivity screen = Robolectric.buildActivity(ModiSons_SkipActivity.class).setup().get();
        // The mode is set after setup, so the screen is expected to read it when the result
        // arrives: errored yields the storage toast and no next screen.
        shadowOf(appOps).setMode(ALL_FILES, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        screen.onActivityResult(2296, Activity.RESULT_OK, null);
        assertEquals("Allow Storage permission to use this app.", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        shadowOf(appOps).setMode(ALL_FILES, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Once allowed, the same result code opens the start screen.
        screen.onActivityResult(2296, Activity.RESULT_OK, null);
        assertOpens(ModiSons_TapToStartActivity.class, next());
    }

    @Test
    public void skipExitDialogRatesCancelsAndExits() {
        assertExitDialogRatesCancelsAndExits(Robolectric.buildActivity(ModiSons_SkipActivity.class).setup().get());
    }

    @Test
    public void moreAppsOpenTheirLinksAndBackReturnsToStart() {
        addApps();
        ModiSons_MoreAppActivity screen = Robolectric.buildActivity(ModiSons_MoreAppActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.moreappslist);
        // Both rows are laid out as children after setup, so child 1 is the second app and opens
        // the third link.
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).performClick();
        assertViews("https://example.org/third", next());

        // The back arrow opens the start screen and finishes this one.
        screen.findViewById(R.id.ivBack).performClick();
        assertOpens(ModiSons_TapToStartActivity.class, next());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void exitEndsTheTaskAfterItsDelayAndKeepsTheVpnOfAFreeUser() throws Exception {
        setVpn(VPNState.CONNECTED);
        // A premium value of no counts as a free user, whose connected VPN must survive the exit.
        AdManager.premium = "no";
        ModiSons_ExitActivity screen = Robolectric.buildActivity(ModiSons_ExitActivity.class).setup().get();
        screen.onBackPressed();
        // Looper time, not real time: at 2400 ms the screen is still up and by 2500 ms it has
        // finished, so its delay lies between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(screen.isFinishing());
        assertEquals(VPNState.CONNECTED, vpnState());
    }

    @Test
    public void exitStopsTheConnectedVpnOfAPremiumUser() throws Exception {
        setVpn(VPNState.CONNECTED);
        // Upper-case YES here and lower-case yes in the service test are both treated as premium.
        AdManager.premium = "YES";
        ModiSons_ExitActivity screen = Robolectric.buildActivity(ModiSons_ExitActivity.class).setup().get();
        // No back press here; 2500 ms of looper time after creation is enough for the screen to
        // finish and stop the VPN.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(screen.isFinishing());
        assertEquals(VPNState.IDLE, vpnState());
    }

    @Test
    public void removingTheTaskStopsTheConnectedVpnOfAPremiumUser() throws Exception {
        setVpn(VPNState.CONNECTED);
        AdManager.premium = "yes";
        // The service is only created, and onTaskRemoved is called on it directly, as when the
        // app's task is removed.
        ClearService service = Robolectric.buildService(ClearService.class).create().get();
        service.onTaskRemoved(new Intent());
        assertEquals(VPNState.IDLE, vpnState());
    }
}
