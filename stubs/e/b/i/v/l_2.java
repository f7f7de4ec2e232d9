/* Stand-in for an internal class of the Anchorfree (Pango) VPN SDK, under the name the app's copies use (real name unknown). */
package e.b.i.v;

/** The SDK's logger, named by its tag. */
public class l_2 {
    public l_2(String tag) {
    }
}
