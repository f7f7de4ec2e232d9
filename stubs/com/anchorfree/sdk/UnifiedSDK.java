/* Stand-in for the Anchorfree (Pango) partner VPN SDK (hydra-sdk-android, not served here): no VPN is ever connected here. */
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.callbacks.Callback;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public class UnifiedSDK {
    private static UnifiedSDK instance;
    private final VPN vpn = new VPN();

    public static synchronized UnifiedSDK getInstance() {
        if (instance == null) instance = new UnifiedSDK();
        return instance;
    }

    public static void getVpnState(Callback<VPNState> callback) {
        callback.success(getInstance().vpn.state);
    }

    public VPN getVPN() {
        return vpn;
    }
}
