/*
 * Saves a MediaAdapter row's image into StickerApplication.waboxDirectory under the last segment
 * of the uri's path, then lists it first in DownloadFragment's shared static list. A click first
 * goes to AppUtils.handleViewClick. An existing file with the same name then ends the save with a
 * notice; otherwise the directory is made if needed and the bytes are copied through the content
 * resolver. Only a successful copy updates the download list and adapter and sends a media-scan
 * broadcast.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syvifen.gbnstorysaver.gbtool.StickerStore.StickerApplication;

import app.emotion.DownloadFragment;
import app.util.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SaveImageListener implements View.OnClickListener {

    public final MediaAdapter adapter;
    public final Uri uri;

    public SaveImageListener(MediaAdapter mediaAdapter, Uri uri) {
        this.adapter = mediaAdapter;
        this.uri = uri;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AppUtils.handleViewClick(view);
        // Duplicates are judged by file name alone: a uri whose path ends in /Statuses/abc.jpg
        // maps to waboxDirectory/abc.jpg, and if that file exists nothing is copied.
        if (new File(StickerApplication.waboxDirectory.getAbsolutePath() + "/" + new File(this.uri.getPath()).getName()).exists()) {
            Toast.makeText(this.adapter.activity, "Image Already Saved !", Toast.LENGTH_SHORT).show();
            return;
        }
        // Making the folder before the output stream opens keeps FileOutputStream from failing on
        // a missing directory.
        if (!StickerApplication.waboxDirectory.exists()) {
            StickerApplication.waboxDirectory.mkdirs();
        }
        File file = new File(StickerApplication.waboxDirectory.getAbsolutePath() + "/" + new File(this.uri.getPath()).getName());
        try (InputStream in = this.adapter.activity.getContentResolver().openInputStream(this.uri);
             OutputStream out = new FileOutputStream(file)) {
            Log.e("LOTTIE", "Output Stream Opened successfully");
            // Copies in 1000-byte chunks until read returns -1; both streams close at the end.
            byte[] buffer = new byte[1000];
            int read;
            while ((read = in.read(buffer, 0, buffer.length)) >= 0) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Log.e("LOTTIE", "Exception occurred " + e.getMessage());
            // A failed copy leaves no partial file behind and is neither listed nor scanned.
            file.delete();
            Toast.makeText(this.adapter.activity, "Image Not Saved !", Toast.LENGTH_SHORT).show();
            return;
        }
        if (DownloadFragment.files.size() == 0 || DownloadFragment.files == null) {
            DownloadFragment.files = new ArrayList<>();
        }
        // Index 0 puts the newest save at the top of the download list.
        DownloadFragment.files.add(0, file);
        // When there is no adapter yet, one is built over the shared list and attached only if the
        // download fragment's RecyclerView already exists; otherwise the existing adapter gets the
        // updated list through replaceFiles.
        if (DownloadFragment.adapter == null) {
            DownloadFragment.adapter = new DownloadFragment.DownloadAdapter(DownloadFragment.files, this.adapter.activity);
            if (DownloadFragment.recyclerView != null) DownloadFragment.recyclerView.setAdapter(DownloadFragment.adapter);
        } else {
            DownloadFragment.adapter.replaceFiles(DownloadFragment.files);
        }
        // The scan is sent for the saved copy.
        Toast.makeText(this.adapter.activity, "Image Saved !", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        this.adapter.activity.sendBroadcast(intent);
    }
}
