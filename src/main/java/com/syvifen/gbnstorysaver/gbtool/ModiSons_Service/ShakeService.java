/*
 * Runs as a foreground service that watches the accelerometer and, on a strong enough shake,
 * vibrates and launches the app whose package name is hard-coded below. onStartCommand either
 * stops the service when the intent carries a true "close" extra, or posts the ongoing
 * notification, registers sensorListener and resets the three acceleration fields. onCreate also
 * registers the listener and resets the fields. The listener reads and rewrites those shared
 * fields on every sample, and onDestroy unregisters it.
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
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShakeActivity;
import com.syvifen.gbnstorysaver.gbtool.R;

@SuppressLint("WrongConstant")
public class ShakeService extends Service
{
    /**
     * Magnitude of the latest sample in m/s², with previousAcceleration holding the one before;
     * both are reset to standard gravity so a phone lying still gives a change of about zero on
     * the first sample.
     */
    public float currentAcceleration;
    public float previousAcceleration;

    // smoothed change of acceleration, compared against the shake threshold
    public float shakeLevel;


    public final SensorEventListener sensorListener = new SensorEventListener()
    {

        public void onAccuracyChanged(Sensor sensor, int accuracy) { }

        // Takes the vector length of x, y and z, subtracts the previous length, and adds that
        // change to shakeLevel after decaying it by 0.9, so only sudden swings push it up while
        // steady motion fades away.
        public void onSensorChanged(SensorEvent event) {
            float fX = event.values[0];
            float fY = event.values[1];
            float fZ = event.values[2];
            previousAcceleration = currentAcceleration;
            currentAcceleration = (float) Math.sqrt((fZ * fZ) + (((fX * fX) + (fY * fY))));
            shakeLevel = (shakeLevel * 0.9f) + (currentAcceleration - previousAcceleration);

            // Writes "switch2" = true into the "sharedPrefs" file on every sensor event, whether
            // or not a shake is detected.
            SharedPreferences.Editor editor = getSharedPreferences("sharedPrefs", MODE_PRIVATE).edit();
            editor.putBoolean("switch2", true);
            editor.apply();

            // Example: from rest (shakeLevel 0, previous 9.81) a sample of length 25 gives 15.19
            // and fires, while a sample of 18 gives only 8.19; if the next sample is 25, 8.19*0.9
            // + 7 = 14.37 then fires.
            if (shakeLevel > 12)
            {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
                Intent waIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                // getLaunchIntentForPackage returns null when that package is not installed or has
                // no launcher activity, and then only the vibration happens.
                if (waIntent != null)
                {
                    startActivity(waIntent);
                }
            }
        }
    };

    public int onStartCommand(Intent intent, int flags, int id)
    {
        // A null intent is treated as a normal start, so a system restart under START_STICKY posts
        // the notification and registers the listener again.
        if(intent != null && intent.getBooleanExtra("close",false))
        {
            Log.e("ravel","1===--");
           stopSelf();
        }
        else
        {
            Intent notificationIntent = new Intent(this, ModiSons_ShakeActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder mBuilder;
            // Both branches build the same notification and differ only in the small icon.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                // The channel id must match the channel StickerApplication creates on Android O
                // and later, or the notification has no channel to post to.
                mBuilder = new NotificationCompat.Builder(this, "WhatsShake ModiSons_Service")
                        .setContentTitle("WhatsShake Running!")
                        .setContentText("Open WhatsApp any time by shake")
                        .setSmallIcon(R.drawable.wa_callicon);
            }
            else{
                mBuilder = new NotificationCompat.Builder(this, "WhatsShake ModiSons_Service")
                        .setContentTitle("WhatsShake Running!")
                        .setContentText("Open WhatsApp any time by shake")
                        .setSmallIcon(R.drawable.build);
            }

            Notification notification = mBuilder.setContentIntent(pendingIntent)
                    .build();

            // Promotes the service to the foreground with notification id 1 before sensor work
            // begins.
            startForeground(1, notification);
            SensorManager sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
            sensorManager.registerListener(sensorListener , sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
            // Resets to the gravity baseline so values left over from an earlier run do not carry
            // into the new shake level.
            currentAcceleration = SensorManager.GRAVITY_EARTH;
            previousAcceleration = SensorManager.GRAVITY_EARTH;
            shakeLevel = 0f;
        }
        // START_STICKY is returned from both branches, asking the system to recreate the service
        // if it kills it.
        return START_STICKY;
    }

    public IBinder onBind(Intent arg0)
    {
        return null;
    }

    /**
     * Registers for accelerometer samples and resets the baseline as soon as the service is
     * created, before any start command arrives.
     */
    public void onCreate()
    {
        super.onCreate();
        SensorManager sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
        sensorManager.registerListener(sensorListener , sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),SensorManager.SENSOR_DELAY_NORMAL);
        this.currentAcceleration = SensorManager.GRAVITY_EARTH;
        this.previousAcceleration = SensorManager.GRAVITY_EARTH;
        this.shakeLevel = 0f;
    }

    /**
     * Unregisters the listener from all sensors so no samples arrive after the service is gone.
     */
    public void onDestroy()
    {
        super.onDestroy();
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(sensorListener);
    }
}
