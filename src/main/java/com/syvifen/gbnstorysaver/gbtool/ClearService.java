package com.syvifen.gbnstorysaver.gbtool;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import ads.splash.AdManager;

import e.b.f.k3;
import e.b.f.p5;
import e.b.i.l.a_2;
import e.b.i.l.b_2;
import e.b.i.n.n;
import e.b.i.w.s2;

public class ClearService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        getApplicationContext();
        Log.d("ClearService", "Acme_Service Started");
        // 2 is Service.START_NOT_STICKY, so the system does not recreate the service after killing
        // it.
        return 2;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("ClearService", "END");
        startCleaning();
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ClearService", "Acme_Service Destroyed");
    }

    public final void startCleaning() {
        // Cleanup runs only when the premium flag equals "yes", compared without regard to case.
        // Any failure is logged and swallowed.
        if (AdManager.premium.equalsIgnoreCase("yes")) {
            try {
                p5.c(new a_2<s2>() {
                    @Override
                    public void b(s2 sessionState) {
                        // The follow-up call is made only once the session reports CONNECTED.
                        // Other states are ignored.
                        if (sessionState == s2.CONNECTED) {
                            ((k3) p5.b().a()).b("m_ui", new b_2() {
                                @Override
                                public void a(n networkError) {

                                }
                                @Override
                                public void b() {

                                }
                            });
                        }
                    }

                    @Override
                    public void a(n networkError) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
