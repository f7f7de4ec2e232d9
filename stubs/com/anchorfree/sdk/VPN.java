/* Stand-in for the Anchorfree (Pango) partner VPN SDK (hydra-sdk-android, not served here): no VPN is ever connected here. */
package com.anchorfree.sdk;

import com.anchorfree.vpnsdk.callbacks.CompletableCallback;
import com.anchorfree.vpnsdk.vpnservice.VPNState;

public class VPN {
    VPNState state = VPNState.IDLE;

    public void stop(String reason, CompletableCallback callback) {
        state = VPNState.IDLE;
        callback.complete();
    }
}
