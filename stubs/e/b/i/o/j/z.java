/* Stand-in for an internal class of the Anchorfree (Pango) VPN SDK, under the name the app's copies use (real name unknown). */
package e.b.i.o.j;

/** The OpenVPN transport's configuration, which the app's copy only holds. */
public class z {
}
