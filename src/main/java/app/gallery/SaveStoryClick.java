package app.gallery;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.emotion.DownloadFragment;
import com.syvifen.gbnstorysaver.gbtool.StickerStore.StickerApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Copies a story into the StickerApplication.waboxDirectory folder under the same file name and adds it to
 * the top of the download list.
 */
public class SaveStoryClick implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final Uri uri;


    public SaveStoryClick(StoryAdapter adapter, Uri uri) {
        this.adapter = adapter;
        this.uri = uri;
    }

    @Override
    public void onClick(View v) {
        // Same name, so saving twice overwrites the earlier copy.
        File file = new File(StickerApplication.waboxDirectory.getAbsolutePath() + "/" + new File(uri.getPath()).getName());

        try (InputStream in = adapter.activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {

            Log.e("LOTTIE", "Output Stream Opened successfully");
            byte[] buffer = new byte[1000];
            int read;
            // read returns -1 at end of stream; a 0-byte read keeps looping.
            while ((read = in.read(buffer, 0, 1000)) >= 0) {

                out.write(buffer, 0, read);
            }

        } catch (Exception e) {
            Log.e("LOTTIE", "Exception occurred " + e.getMessage());
            // A failed copy leaves no partial file behind and is neither listed nor scanned.
            file.delete();
            Toast.makeText(adapter.activity, "Video Not Saved!", Toast.LENGTH_SHORT).show();
            return;
        }
        if (DownloadFragment.files == null || DownloadFragment.files.size() == 0) {
            DownloadFragment.files = new ArrayList<>();
        }
        DownloadFragment.files.add(0, file);
        if (DownloadFragment.adapter == null) {
            DownloadFragment.adapter = new DownloadFragment.DownloadAdapter(DownloadFragment.files, adapter.activity);
            // The downloads tab may not have been created yet; it lists the folder when shown.
            if (DownloadFragment.recyclerView != null) DownloadFragment.recyclerView.setAdapter(DownloadFragment.adapter);
        } else {
            DownloadFragment.adapter.replaceFiles(DownloadFragment.files);
        }

        Toast.makeText(adapter.activity, "Video Saved!", Toast.LENGTH_SHORT).show();
        // The scan is sent for the new copy.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        adapter.activity.sendBroadcast(intent);
    }
}
