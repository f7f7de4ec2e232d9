package app.ads;

import com.syvifen.gbnstorysaver.gbtool.AppOpenManager;

import e.g.b.b.a.l_2;

/**
 * Tracks whether an app-open ad is on screen and reloads one after each dismissal.
 */
public class AppOpenStateCallback extends l_2 {
    public final AppOpenManager manager;

    public AppOpenStateCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    /**
     * Show failures are ignored, so the showing flag keeps its current value.
     */
    @Override
    public void b(e.g.b.b.a.a_2 adError) {}

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }

    /**
     * The old ad is cleared before loadAd so the next ad replaces it instead of the one just used.
     */
    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }
}
