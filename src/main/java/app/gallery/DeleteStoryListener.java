/*
 * Asks the user to confirm before deleting one story shown by a VideoListAdapter. A click builds a
 * yes/no dialog on the adapter's activity. Only the positive button acts: it deletes the content
 * at uri through GenericFileProvider, removes entry position from the adapter's videoUris and
 * rebinds the list.
 */
package app.gallery;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Utils.GenericFileProvider;

public class DeleteStoryListener implements View.OnClickListener
{
    public final VideoListAdapter owner;
    public final Uri uri;
    /**
     * Index into owner.videoUris taken when the listener is made; it must still point at uri when
     * the user confirms.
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

        builder.setTitle("Delete Story");
        builder.setMessage("Are you sure you want to delete this story?");

        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                GenericFileProvider.delete(owner.activity, uri);
                owner.videoUris.remove(position);
                owner.notifyDataSetChanged();
            }});

        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }});
        builder.show();
    }
}
