/*
 * Launches ModiSons_ShowVideoActivity with the video's absolute path in the "video" extra, using
 * the owner adapter's activity; the launch is tied to AdManager calling onClosed.
 */
package app.emotion;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowVideoActivity;

import ads.splash.AdManager;

import java.io.File;

public final class OpenVideoAction implements AdManager.AdClosedListener {
    public final OpenVideoClickListener owner;
    public final File file;

    public OpenVideoAction(OpenVideoClickListener owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override public final void onClosed() {
        Intent intent = new Intent(owner.adapter.activity, ModiSons_ShowVideoActivity.class);
        intent.putExtra("video", file.getAbsolutePath());
        owner.adapter.activity.startActivity(intent);
    }
}
