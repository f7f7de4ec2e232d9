package app.gallery;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertController;

import java.io.File;

/**
 * Asks for confirmation, then deletes the file and removes its row from the ImageAdapter.
 */
public class DeleteMediaListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final Uri uri;
    /**
     * The position is captured at bind time and can go stale after earlier removals.
     */
    public final int position;

    public DeleteMediaListener(ImageAdapter mediaAdapter, Uri uri, int position) {
        this.adapter = mediaAdapter;
        this.uri = uri;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(this.adapter.activity);
        AlertController.b_2 params = builder.a;
        params.d = "Delete Story";
        params.f = "Are you sure you want to delete this story?";
        builder.c(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete result is ignored, so the row is removed even if the file stays on
                // disk.
                new File(DeleteMediaListener.this.uri.getPath()).delete();
                DeleteMediaListener.this.adapter.mediaUris.remove(DeleteMediaListener.this.position);
                // A full data-set change is signalled, so every row rebinds and gets fresh
                // positions.
                DeleteMediaListener.this.adapter.a.b();
            }
        });
        builder.b(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.d();
    }
}
