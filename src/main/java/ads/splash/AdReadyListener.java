package ads.splash;

import e.g.b.b.a.c0.b_2;

/**
 * Marks the video as ready when the ad arrives.
 */
public class AdReadyListener implements b_2.c_2 {
    public final AdManager owner;

    public AdReadyListener(AdManager manager) {
        owner = manager;
    }

    @Override
    public void a(b_2 banner) {
        owner.videoRequested = true;
    }
}
