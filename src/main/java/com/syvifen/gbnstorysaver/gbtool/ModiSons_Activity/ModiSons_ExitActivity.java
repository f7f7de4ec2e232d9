package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager.LayoutParams;

import b.b.c.j_2;

import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;
import e.b.f.k3;
import e.b.f.p5;
import e.b.f.y5;
import e.b.i.l.a_2;
import e.b.i.l.b_2;
import e.b.i.n.n;
import e.b.i.w.s2;

public class ModiSons_ExitActivity extends j_2 {
    public static final int di = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // Fullscreen flag plus MATCH_PARENT layout makes the exit screen cover the whole display.
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(-1, -1);
        getWindow().setBackgroundDrawable(null);
        // Touches outside the window must not close it before the delayed step runs.
        setFinishOnTouchOutside(false);

        // After 2.5 seconds the service request is started and then every activity in this task is
        // closed. finishAffinity does not wait for the connection callback.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                connectService();
                finishAffinity();
            }
        }, 2500);
    }

    /**
     * Left empty so Back cannot end the exit screen before the timer fires.
     */
    @Override
    public void onBackPressed() {
    }

    // Once the service reports CONNECTED, sends the "m_ui" request.
    public final void connectService() {

        // Nothing is requested unless the premium flag is "yes". The comparison ignores case.
        if (AdManager.premium.equalsIgnoreCase("yes")) {

            try {
                p5.c(new a_2<s2>() {
                    public void a(n nVar) {
                    }

                    public void b(s2 status) {
                        // Any other status is ignored, so the request is sent only on CONNECTED.
                        if (status == s2.CONNECTED) {
                            y5 adb = p5.b().a();
                            // The cast assumes the object returned here is a k3. Any other type
                            // throws ClassCastException inside the callback, outside the
                            // surrounding try.
                            k3 adb2 = (k3) adb;

                            b_2 mMediaCallBack = new b_2() {
                                public void a(n nVar) {
                                }

                                public void b() {
                                }
                            };
                            adb2.b("m_ui", mMediaCallBack);
                        }
                    }
                });
            } catch (Exception e3) {
                // Only exceptions thrown while registering the callback reach this catch.
                e3.printStackTrace();
            }
        }

    }

}
