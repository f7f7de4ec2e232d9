package ads.splash;

import e.c.b.p.a_2;

/**
 * No-op implementation; the manager argument is not kept.
 */
public class AdPresenterStub implements a_2 {
    public AdPresenterStub(AdManager manager) {
    }
}
