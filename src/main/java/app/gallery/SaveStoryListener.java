/*
 * Copies a story video into StickerApplication.waboxDirectory and adds it to the downloads list.
 * The target keeps the file name from the uri's path, and an existing file of that name ends the
 * click with a toast. Otherwise the content is streamed from the activity's content resolver into
 * the new file. The file is then put at the front of DownloadFragment's static files list, shown
 * through that fragment's static adapter and announced to the media scanner.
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

public class SaveStoryListener implements View.OnClickListener
{
    public final VideoListAdapter owner;
    public final Uri uri;

    public SaveStoryListener(VideoListAdapter owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public void onClick(View v)
    {
        // Only the name is compared: a uri whose path ends in /x/abc.mp4 maps to
        // waboxDirectory/abc.mp4, whatever the content.
        File file = new File(StickerApplication.waboxDirectory.getAbsolutePath() + "/" + new File(uri.getPath()).getName());

        if (file.exists())
        {
            Toast.makeText(owner.activity, "Video Already Saved !", Toast.LENGTH_SHORT).show();
        }
        else
        {
            File output = new File(StickerApplication.waboxDirectory.getAbsolutePath() + "/" + new File(uri.getPath()).getName());
            try (InputStream in  = owner.activity.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(output))
            {
                Log.e("LOTTIE","Output Stream Opened successfully");

                byte[] buffer = new byte[1000];
                // read returns -1 at end of stream, which ends the loop; each pass writes exactly
                // the count just read.
                int read = in.read(buffer, 0, buffer.length);

                while (read >= 0)
                {
                    out.write(buffer, 0, read);
                    read = in.read(buffer, 0, buffer.length);
                }
            }
            catch(Exception e)
            {
                // A failed copy leaves no partial file behind and is neither listed nor scanned.
                Log.e("LOTTIE","Exception occurred "+e.getMessage());
                output.delete();
                Toast.makeText(owner.activity, "Video Not Saved !", Toast.LENGTH_SHORT).show();
                return;
            }
            if (DownloadFragment.files.size() == 0 || DownloadFragment.files == null) {
                DownloadFragment.files = new ArrayList<File>();
            }
            // Index 0 puts the newest save first.
            DownloadFragment.files.add(0, output);
            // With no adapter yet, one is built over the shared list and attached only if the
            // recycler view already exists; otherwise the existing adapter is given the list.
            if (DownloadFragment.adapter == null) {
                DownloadFragment.adapter = new DownloadFragment.DownloadAdapter(DownloadFragment.files, owner.activity);
                if (DownloadFragment.recyclerView != null) DownloadFragment.recyclerView.setAdapter(DownloadFragment.adapter);
            } else {
                DownloadFragment.adapter.replaceFiles(DownloadFragment.files);
            }

            Toast.makeText(owner.activity, "Video Saved !", Toast.LENGTH_SHORT).show();

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // The scan request carries the saved file.
            mediaScanIntent.setData(Uri.fromFile(output));
            owner.activity.sendBroadcast(mediaScanIntent);
        }
    }
}
