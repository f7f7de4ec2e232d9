/*
 * Detects shakes with the same smoothed-acceleration formula as ShakeService, but launches the
 * package "com.whatsapp.w4b" and starts it as a new task. The sensor is registered only in
 * onStartCommand: a start without a true "close" extra posts the foreground notification,
 * registers sensorListener and resets the shared acceleration fields. A "close" start calls
 * stopSelf, and onDestroy unregisters the listener.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShakeActivity;
import com.syvifen.gbnstorysaver.gbtool.R;

@SuppressLint("WrongConstant")
public class WhatsShake extends Service {
    /**
     * Each sample updates currentAcceleration, previousAcceleration and shakeLevel in place, so
     * the fields must be reset to gravity before samples arrive.
     */
    public final SensorEventListener sensorListener = new SensorEventListener() {

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
            float fX = event.values[0];
            float fY = event.values[1];
            float fZ = event.values[2];
            previousAcceleration = currentAcceleration;
            currentAcceleration = (float) Math.sqrt((fZ * fZ) + (((fX * fX) + (fY * fY))));
            shakeLevel = (shakeLevel * 0.9f) + (currentAcceleration - previousAcceleration);

            SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
            editor.putBoolean("switch2", true);
            editor.apply();

            // The threshold of 12 and the 0.9 decay match ShakeService, so both services react to
            // the same shake strength.
            if (shakeLevel > 12) {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
                Intent waIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");
                if (waIntent != null) {
                    // FLAG_ACTIVITY_NEW_TASK is required here because the activity is started from
                    // a Service context, which has no task of its own.
                    waIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(waIntent);
                }
            }
        }
    };
    /**
     * Until onStartCommand resets them, these hold Java's default 0, not gravity.
     */
    public float currentAcceleration;
    public float previousAcceleration;
    // smoothed change of acceleration, compared against the shake threshold
    public float shakeLevel;

    /**
     * Reads the "close" extra directly from the intent; a true value only stops the service, and
     * any other start posts the notification and begins listening.
     */
    public int onStartCommand(Intent intent, int flags, int id) {
        if (intent.getBooleanExtra("close", false)) {
            stopSelf();
        } else {
            Intent notificationIntent = new Intent(this, ModiSons_ShakeActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder mBuilder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                mBuilder = new NotificationCompat.Builder(this, "WhatsShake ModiSons_Service")
                        .setContentTitle("WhatsShake Running!")
                        .setContentText("Open WhatsApp Bussiness any time by shake")
                        .setSmallIcon(R.drawable.wa_callicon);
            } else {
                mBuilder = new NotificationCompat.Builder(this, "WhatsShake ModiSons_Service")
                        .setContentTitle("WhatsShake Running!")
                        .setContentText("Open WhatsApp Bussiness any time by shake")
                        .setSmallIcon(R.drawable.build);
            }
            Notification notification = mBuilder.setContentIntent(pendingIntent).build();

            startForeground(1, notification);
            SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
            currentAcceleration = SensorManager.GRAVITY_EARTH;
            previousAcceleration = SensorManager.GRAVITY_EARTH;
            shakeLevel = 0f;
            // START_NOT_STICKY means the system will not recreate the service on its own after
            // killing it, so listening only restarts with a new explicit start.
            return START_NOT_STICKY;
        }
        // Reached only on the "close" path.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    @Override
    public void onCreate() {
        // Nothing is registered here; sensing begins only after a start without the "close" extra.
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(sensorListener);
    }
}
