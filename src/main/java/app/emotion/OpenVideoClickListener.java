/*
 * On a click, it hands AdManager.showInterstitial an OpenVideoAction for this file plus
 * mainClickCountSwitch; the video screen opens only from that action's onClosed.
 */
package app.emotion;

import android.view.View;

import java.io.File;

import ads.splash.AdManager;

public class OpenVideoClickListener implements View.OnClickListener {
    public final DownloadFragment.DownloadAdapter adapter;
    public final File file;

    public OpenVideoClickListener(DownloadFragment.DownloadAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(adapter.activity).showInterstitial(new OpenVideoAction(OpenVideoClickListener.this, file), AdManager.mainClickCountSwitch);
    }
}
