/*
 * Click handler for a MediaAdapter thumbnail. onClick runs an ImageRunnable at once on the
 * clicking thread, and that runnable hands a ShowImageAction, built from itself and the uri, to
 * AdManager's interstitial call for the adapter's activity. Unlike the ImageAdapter click path, no
 * row position is carried.
 */
package app.gallery;

import android.net.Uri;
import android.view.View;

import ads.splash.AdManager;

public class PermissionClickListener implements View.OnClickListener {

    public final MediaAdapter adapter;
    public final Uri uri;

    public PermissionClickListener(MediaAdapter mediaAdapter, Uri uri) {
        this.adapter = mediaAdapter;
        this.uri = uri;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        new ImageRunnable().run();
    }

    public class ImageRunnable implements Runnable {
        public final PermissionClickListener outer = PermissionClickListener.this;

            @Override
            public void run() {
                AdManager.getInstance(PermissionClickListener.this.adapter.activity).showInterstitial(new ShowImageAction(this, PermissionClickListener.this.uri), AdManager.mainClickCountSwitch);
            }
    }
}
