package app.gallery;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertController;

import java.io.File;

/**
 * Asks for confirmation before deleting a story file and its row.
 */
public class DeleteStoryClick implements View.OnClickListener {
    public final StoryAdapter adapter;
    public final Uri uri;
    public final int position;


    public DeleteStoryClick(StoryAdapter adapter, Uri uri, int position) {
        this.adapter = adapter;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        b.b.c.g_2.a_2 builder = new b.b.c.g_2.a_2(adapter.activity);
        AlertController.AlertParams params = builder.a;
        params.d = "Delete Story";
        params.f = "Are you sure you want to delete this story?";
        builder.c(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The list entry is removed even if file deletion returns false.
                File file = new File(uri.getPath());
                file.delete();
                // Uses the bind-time position; if an earlier row was removed first, this index can
                // point to a different item or be out of range.
                adapter.storyUris.remove(position);
                adapter.a.b();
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
