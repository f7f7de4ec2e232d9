/* Stand-in for the Anchorfree (Pango) partner VPN SDK (hydra-sdk-android, not served here): no VPN is ever connected here. */
package com.anchorfree.vpnsdk.callbacks;

import com.anchorfree.vpnsdk.exceptions.VpnException;

public interface CompletableCallback {
    void complete();

    void error(VpnException e);
}
