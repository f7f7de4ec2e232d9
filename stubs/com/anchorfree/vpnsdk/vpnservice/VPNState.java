/* Stand-in for the Anchorfree (Pango) partner VPN SDK (hydra-sdk-android, not served here): no VPN is ever connected here. */
package com.anchorfree.vpnsdk.vpnservice;

public enum VPNState {
    IDLE,
    CONNECTED
}
