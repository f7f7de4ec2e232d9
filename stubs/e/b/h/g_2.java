/* Stand-in for an internal class of the Anchorfree (Pango) VPN SDK, under the name the app's copies use (real name unknown). */
package e.b.h;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import app.remote.UcrService;

/** The UCR service end: its session map u and the executor o that runs sent commands. */
public abstract class g_2 extends UcrService.Stub {
    public final Map<String, Object> u = Collections.synchronizedMap(new HashMap<>());
    public final Executor o = Executors.newSingleThreadExecutor();
}
