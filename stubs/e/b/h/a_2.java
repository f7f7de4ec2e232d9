/* Stand-in for an internal class of the Anchorfree (Pango) VPN SDK, under the name the app's copies use (real name unknown). */
package e.b.h;

/** Runs one sendCommand on the service, from its executor; it takes the two strings as (second, first). */
public class a_2 implements Runnable {
    private final g_2 service;
    private final String second;
    private final String first;

    public a_2(g_2 service, String second, String first) {
        this.service = service;
        this.second = second;
        this.first = first;
    }

    @Override
    public void run() {
        service.sendCommand(first, second);
    }
}
