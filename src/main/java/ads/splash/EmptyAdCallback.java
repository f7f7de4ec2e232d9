package ads.splash;

import e.g.b.b.a.y.b_2;
import e.g.b.b.a.y.c_2;

/**
 * Callback that ignores the loaded interstitial.
 */
public class EmptyAdCallback implements c_2 {
    @Override
    public void a(b_2 interstitial) {
    }
}
