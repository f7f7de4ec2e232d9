/*
 * Copies an ImageAdapter row's image through the content resolver into
 * StickerApplication.waboxDirectory, named after the last segment of the uri's path. It then puts
 * the new file first in DownloadFragment's static list, refreshes or creates that list's adapter
 * and asks the media scanner to index the file. A copy failure returns before the list or the
 * scanner is touched.
 */
package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.syvifen.gbnstorysaver.gbtool.StickerStore.StickerApplication;

import app.emotion.DownloadFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SaveMediaListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final Uri uri;

    public SaveMediaListener(ImageAdapter mediaAdapter, Uri uri) {
        this.adapter = mediaAdapter;
        this.uri = uri;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Unlike the MediaAdapter save, there is no same-name check and no directory creation
        // here. An existing file of that name is overwritten and listed again, and a missing
        // directory makes the output stream fail into the catch path.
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
            Toast.makeText(this.adapter.activity, "Image Not Saved!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (DownloadFragment.files.size() == 0 || DownloadFragment.files == null) {
            DownloadFragment.files = new ArrayList<>();
        }
        DownloadFragment.files.add(0, file);
        // A missing adapter is created over the shared list and set on the RecyclerView only when
        // that view exists; an existing adapter receives the list through replaceFiles.
        if (DownloadFragment.adapter == null) {
            DownloadFragment.adapter = new DownloadFragment.DownloadAdapter(DownloadFragment.files, this.adapter.activity);
            if (DownloadFragment.recyclerView != null) DownloadFragment.recyclerView.setAdapter(DownloadFragment.adapter);
        } else {
            DownloadFragment.adapter.replaceFiles(DownloadFragment.files);
        }
        // The scan targets the saved copy.
        Toast.makeText(this.adapter.activity, "Image Saved!", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        this.adapter.activity.sendBroadcast(intent);
    }
}
