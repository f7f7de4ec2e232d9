/* Stand-in for an internal class of the Anchorfree (Pango) VPN SDK, under the name the app's copies use (real name unknown). */
package e.b.i.n;

import com.anchorfree.vpnsdk.exceptions.VpnException;

/** A VPN exception made from a code and a message. */
public class r extends VpnException {
    public r(int code, String message) {
        super(code + ": " + message);
    }
}
