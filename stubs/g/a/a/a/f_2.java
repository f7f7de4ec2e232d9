/* Stand-in for an internal class of ics-openvpn (de.blinkt.openvpn.core, bundled by the VPN SDK), under the name the app's copy uses (real name unknown). */
package g.a.a.a;

/** Listens to the OpenVPN status; the app's copy only holds one. */
public interface f_2 {
}
