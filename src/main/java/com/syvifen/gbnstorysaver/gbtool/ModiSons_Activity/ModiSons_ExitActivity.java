/*
 * Shows a full-screen exit layout for 2.5 seconds, then calls connectService and closes every
 * activity in the task's affinity. connectService only does anything when AdManager.premium equals
 * "yes", ignoring case. In that case it asks the VPN SDK for its current state and stops the VPN
 * only if it reports CONNECTED.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager.LayoutParams;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;
import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.sdk.VPN;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public class ModiSons_ExitActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        // The fullscreen flag, MATCH_PARENT size and null background make the window cover the
        // display with no window background drawn, and touches outside cannot dismiss it.
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        getWindow().setBackgroundDrawable(null);
        setFinishOnTouchOutside(false);

        // connectService only starts asynchronous work, so finishAffinity runs right away without
        // waiting for the state callback.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                connectService();
                finishAffinity();
            }
        }, 2500);
    }

    /**
     * The empty override ignores Back, so the 2.5 s wait cannot be cut short.
     */
    @Override
    public void onBackPressed() {
    }

    // Once the service reports CONNECTED, sends the "m_ui" request.
    public final void connectService() {

        if (AdManager.premium.equalsIgnoreCase("yes")) {

            try {
                UnifiedSDK.getVpnState(new Callback<VPNState>() {
                    public void failure(VpnException e) {
                    }

                    public void success(VPNState status) {
                        // Any other state, a failure from getVpnState, and errors from stop are
                        // all ignored.
                        if (status == VPNState.CONNECTED) {
                            VPN vpn = UnifiedSDK.getInstance().getVPN();

                            CompletableCallback stopCallback = new CompletableCallback() {
                                public void error(VpnException e) {
                                }

                                public void complete() {
                                }
                            };
                            vpn.stop("m_ui", stopCallback);
                        }
                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown synchronously by the getVpnState call reach here;
                // callback failures go to failure().
                e.printStackTrace();
            }
        }

    }

}
