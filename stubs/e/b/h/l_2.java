/* Stand-in for an internal class of the Anchorfree (Pango) VPN SDK, under the name the app's copies use (real name unknown). */
package e.b.h;

import android.os.Bundle;

import app.remote.RemoteCallback;

/** The in-process end of the UCR result callback: hands each result to its receiver k. */
public class l_2 extends RemoteCallback.Stub {
    public final Receiver k;

    public l_2(Receiver k) {
        this.k = k;
    }

    @Override
    public void onResult(Bundle bundle) {
        k.a(bundle);
    }

    public interface Receiver {
        void a(Bundle bundle);
    }
}
