/*
 * Sets up process-wide state at startup and keeps it in static fields for other code: multidex in
 * attachBaseContext, then Fresco, the notification channel the shake services post to, shared
 * preferences named after the package, an AppOpenManager and the WAbox storage folder.
 */
package com.syvifen.gbnstorysaver.gbtool.StickerStore;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.syvifen.gbnstorysaver.gbtool.AppOpenManager;

import java.io.File;

public class StickerApplication extends MultiDexApplication {
    public static SharedPreferences sharedPrefs;
    public static File waboxDirectory;
    public static AppOpenManager appOpenManager;

    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

    }

    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        // Notification channels exist only from Android O on; the id and name match the channel id
        // the shake services pass to their notification builders.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("WhatsShake ModiSons_Service", "WhatsShake ModiSons_Service", NotificationManager.IMPORTANCE_DEFAULT));
        }
        // These preferences are named after the package, a separate file from the "sharedPrefs"
        // file the shake services write.
        sharedPrefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        appOpenManager = new AppOpenManager(this);
        File folder;
        // Before Android Q the folder sits at the root of external storage; from Q on it goes
        // under Android/media/<package name>.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/GBWhatsApp/WAbox/");
        } else {
            folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/" + getPackageName() + "/GBWhatsApp/WAbox/");
        }
        waboxDirectory = folder;
        // mkdirs also creates any missing parent folders; nothing is done when the folder already
        // exists.
        if (!waboxDirectory.exists()) {
            waboxDirectory.mkdirs();
        }
    }

}
