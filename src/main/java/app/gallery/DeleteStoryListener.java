package app.gallery;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import java.io.File;

/**
 * Asks for confirmation, then deletes the story file and removes its entry from the adapter's
 * list.
 */
public class DeleteStoryListener implements View.OnClickListener
{
    public final VideoListAdapter owner;
    public final Uri uri;
    /**
     * Position of the entry in owner.videoUris at the time the row was bound, used to remove that
     * entry after deletion.
     */
    public final int position;

    public DeleteStoryListener(VideoListAdapter owner, Uri uri, int position) {
        this.owner = owner;
        this.uri = uri;
        this.position = position;
    }

    @Override
    public void onClick(View v)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.activity);

        AlertController.AlertParams par = builder.P;
        par.d = "Delete Story";
        par.f = "Are you sure you want to delete this story?";

        builder.c(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // The file path comes from the Uri's path component, so this only reaches a local
                // file path.
                File file = new File(new File(uri.getPath()).getAbsolutePath());
                file.delete();
                // Removal is by index, so the position must still match the list when the user
                // confirms.
                owner.videoUris.remove(position);
                owner.a.b();
            }});

        builder.b(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }});
        // Nothing is deleted until the positive button is pressed; the negative button only
        // dismisses.
        builder.d();
    }
}
