/* Stand-in for an internal class of ics-openvpn (de.blinkt.openvpn.core, bundled by the VPN SDK), under the name the app's copy uses (real name unknown). */
package g.a.a.a;

import android.net.LocalSocket;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** An OpenVPN management connection: the open ones are in w; a(command) writes a command to its socket n. */
public class g_2 {
    public static final List<g_2> w = new ArrayList<>();
    public LocalSocket n;

    public boolean a(String command) {
        try {
            if (n == null) return false;
            n.getOutputStream().write(command.getBytes());
            n.getOutputStream().flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
