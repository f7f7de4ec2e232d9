/*
 * Handles a tap on a saved video thumbnail by passing an OpenDownloadVideoAction for the file to
 * AdManager.showInterstitial with mainClickCountSwitch; the player opens only when that action's
 * onClosed runs.
 */
package app.emotion;

import android.view.View;

import java.io.File;

import ads.splash.AdManager;

public class OpenDownloadVideoClickListener implements View.OnClickListener {
    public final DownloadFragment.DownloadAdapter adapter;
    public final File file;

    public OpenDownloadVideoClickListener(DownloadFragment.DownloadAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(adapter.activity).showInterstitial(new OpenDownloadVideoAction(OpenDownloadVideoClickListener.this, file), AdManager.mainClickCountSwitch);
    }
}
