/*
 * A started service that does nothing on start, but when the user removes the app's task it stops
 * a connected VPN for premium users and then stops itself. startCleaning asks UnifiedSDK for the
 * VPN state asynchronously and calls stop only when that state is CONNECTED; the results of both
 * the state query and the stop are ignored.
 */
package com.syvifen.gbnstorysaver.gbtool;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import ads.splash.AdManager;

import com.anchorfree.sdk.UnifiedSDK;
import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.exceptions.VpnException;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public class ClearService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start this service.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("ClearService", "Acme_Service Started");
        // The system does not recreate the service if it kills it after this returns.
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.e("ClearService", "END");
        startCleaning();
        // stopSelf runs as soon as startCleaning returns, before the asynchronous VPN state
        // callback has necessarily fired.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("ClearService", "Acme_Service Destroyed");
    }

    public final void startCleaning() {
        // Only premium users, marked by the string yes in any letter case, get the VPN stopped.
        if (AdManager.premium.equalsIgnoreCase("yes")) {
            try {
                UnifiedSDK.getVpnState(new Callback<VPNState>() {
                    @Override
                    public void success(VPNState sessionState) {
                        // Any state other than CONNECTED leaves the VPN as it is.
                        if (sessionState == VPNState.CONNECTED) {
                            UnifiedSDK.getInstance().getVPN().stop("m_ui", new CompletableCallback() {
                                @Override
                                public void error(VpnException networkError) {

                                }
                                @Override
                                public void complete() {

                                }
                            });
                        }
                    }

                    @Override
                    public void failure(VpnException networkError) {

                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown while starting the query land here; failures reported
                // later go to failure().
                e.printStackTrace();
            }
        }
    }

}
