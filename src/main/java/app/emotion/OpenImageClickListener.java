/*
 * Handles a tap on a row's image by giving AdManager.showInterstitial an OpenDownloadImageAction
 * and mainClickCountSwitch; the viewer opens only once that action's onClosed is called.
 */
package app.emotion;

import android.view.View;

import java.io.File;

import ads.splash.AdManager;

public class OpenImageClickListener implements View.OnClickListener {
    public final DownloadFragment.DownloadAdapter adapter;
    public final File file;

    public OpenImageClickListener(DownloadFragment.DownloadAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(adapter.activity).showInterstitial(new OpenDownloadImageAction(OpenImageClickListener.this, file), AdManager.mainClickCountSwitch);
    }
}
