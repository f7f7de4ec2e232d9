/*
 * Starts ModiSons_DownloadVideoActivity for one saved video with its absolute path in the "video"
 * extra; the start happens only when AdManager calls onClosed, using the activity from the owner's
 * adapter.
 */
package app.emotion;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DownloadVideoActivity;

import ads.splash.AdManager;

import java.io.File;

public final class OpenDownloadVideoAction implements AdManager.AdClosedListener {
    public final OpenDownloadVideoClickListener owner;
    public final File file;

    public OpenDownloadVideoAction(OpenDownloadVideoClickListener owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override public final void onClosed() {
        Intent intent = new Intent(owner.adapter.activity, ModiSons_DownloadVideoActivity.class);
        intent.putExtra("video", file.getAbsolutePath());
        owner.adapter.activity.startActivity(intent);
    }
}
