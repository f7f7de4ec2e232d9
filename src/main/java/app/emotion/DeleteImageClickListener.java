/*
 * Confirms, then deletes one downloaded image. On yes, it deletes the file, drops the row at the
 * position captured when the row was bound, notifies the adapter, and then calls
 * DownloadFragment.loadFiles so the list is rebuilt from the folder on disk. No only closes the
 * dialog.
 */
package app.emotion;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.syvifen.gbnstorysaver.gbtool.StickerStore.StickerApplication;

import java.io.File;

public class DeleteImageClickListener implements View.OnClickListener {
    public final DownloadFragment.DownloadAdapter adapter;
    public final File file;
    public final int position;

    public DeleteImageClickListener(DownloadFragment.DownloadAdapter adapter, File file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(adapter.activity);
        alert.setTitle("Delete Story");
        alert.setMessage("Are you sure you want to delete this story?");
        alert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                file.delete();
                adapter.files.remove(position);
                adapter.notifyDataSetChanged();
                // loadFiles rereads StickerApplication.waboxDirectory and installs a new adapter,
                // so the grid ends up matching the folder rather than the edited list.
                DownloadFragment.loadFiles(StickerApplication
                        .waboxDirectory);
            }
        });
        alert.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
            }
        });
        alert.show();
    }
}
