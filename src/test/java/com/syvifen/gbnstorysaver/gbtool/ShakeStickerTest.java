/*
 * Exercises the shake feature and the sticker entry screen. setUp registers an accelerometer with
 * the sensor manager so that services can listen to it, and shake pushes one reading to every
 * registered listener. install gives a package a launcher activity so a launch intent resolves.
 * The tests cover the shake screen's switch starting and stopping services along with the
 * foreground notification, the threshold at which ShakeService and WhatsShake open their app, and
 * the store search intent sent by the entry screen.
 */
package com.syvifen.gbnstorysaver.gbtool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.Spinner;
import android.widget.Switch;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShakeActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Service.ShakeService;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Service.WhatsShake;
import com.syvifen.gbnstorysaver.gbtool.StickerStore.EntryActivityModiSons;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

/** Shake to open WhatsApp or WhatsApp Business, and the sticker store's entry. */
@RunWith(RobolectricTestRunner.class)
public class ShakeStickerTest {
    private Application app;
    /**
     * Created and registered in setUp for each test; shake tags every event with this same sensor.
     */
    private Sensor accelerometer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A shadow-created accelerometer, because the sensor manager starts with no sensors for
        // the services to register against.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(accelerometer);
    }

    private void install(String packageName) {
        // The activity is named as the package plus .Main. Only its MAIN/LAUNCHER filter matters,
        // because that is what lets a launch intent resolve.
        ComponentName home = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(home, filter);
    }

    @Test
    public void switchStartsTheChosenServiceWithItsNotificationAndStopsIt() {
        ModiSons_ShakeActivity activity = Robolectric.buildActivity(ModiSons_ShakeActivity.class).setup().get();
        Switch shakeSwitch = activity.findViewById(R.id.shakeSwitch);
        assertFalse(shakeSwitch.isChecked());
        ((Spinner) activity.findViewById(R.id.appSpinner)).setSelection(1);
        shakeSwitch.performClick();

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(WhatsShake.class.getName(), start.getComponent().getClassName());
        // Replays the started intent into a built service so that its foreground notification can
        // be inspected.
        WhatsShake service = Robolectric.buildService(WhatsShake.class, start).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // Both the channel id and the text are compared exactly, spelling included, so changing
        // either string in the service breaks this check.
        assertEquals("WhatsShake ModiSons_Service", notification.getChannelId());
        assertEquals("Open WhatsApp Bussiness any time by shake", shadowOf(notification).getContentText());
        // The notification's tap intent must lead back to the shake screen.
        assertEquals(ModiSons_ShakeActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // The screen shows the state again when it is opened anew.
        assertTrue(Robolectric.buildActivity(ModiSons_ShakeActivity.class).setup().get()
                .<Switch>findViewById(R.id.shakeSwitch).isChecked());

        // Switching off starts two services in this order: first ShakeService with close set to
        // true, then an intent for WhatsShake, which is replayed below.
        shakeSwitch.performClick();
        Intent closeWhatsApp = shadowOf(app).getNextStartedService();
        Intent closeBusiness = shadowOf(app).getNextStartedService();
        assertEquals(ShakeService.class.getName(), closeWhatsApp.getComponent().getClassName());
        assertTrue(closeWhatsApp.getBooleanExtra("close", false));
        ServiceController<WhatsShake> controller = Robolectric.buildService(WhatsShake.class, closeBusiness);
        controller.create().startCommand(0, 2);
        // Handling the second intent must make WhatsShake stop itself.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        // A freshly built screen shows the switch off, so the stored on state was cleared.
        assertFalse(Robolectric.buildActivity(ModiSons_ShakeActivity.class).setup().get()
                .<Switch>findViewById(R.id.shakeSwitch).isChecked());
    }

    /**
     * Sends one reading of (0, 0, z) with a fixed timestamp to every listener. Only z changes
     * between calls, so a test controls the size of the reading alone.
     */
    private void shake(float z) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setTimestamp(1)
                        .setValues(new float[]{0f, 0f, z}).build());
    }

    @Test
    public void shakeOverTheThresholdOpensTheApp() {
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        Robolectric.buildService(ShakeService.class, new Intent()).create().startCommand(0, 1);
        // A z of 15 must not open anything while 30 must, so the service's trigger lies between
        // these two readings.
        shake(15f);
        assertNull(shadowOf(app).getNextStartedActivity());
        shake(30f);
        // With both packages installed, ShakeService opens com.whatsapp and not the business
        // package.
        assertEquals("com.whatsapp", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void businessShakeOpensWhatsAppBusiness() {
        install("com.whatsapp.w4b");
        // The same reading sent through WhatsShake must open the business package.
        Robolectric.buildService(WhatsShake.class, new Intent()).create().startCommand(0, 1);
        shake(30f);
        assertEquals("com.whatsapp.w4b", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void stickerEntryOpensTheStickerStore() {
        EntryActivityModiSons activity = Robolectric.buildActivity(EntryActivityModiSons.class).setup().get();
        activity.findViewById(R.id.getStickers).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        // The button must send a VIEW intent for a store search and not open a particular app.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/search?q=WAStickerApps", store.getDataString());
    }
}
