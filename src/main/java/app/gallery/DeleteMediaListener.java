/*
 * Confirm-then-delete click handler for an ImageAdapter row. Confirming passes the activity and
 * uri to GenericFileProvider.delete, then drops the row's index from mediaUris and notifies the
 * adapter; cancelling dismisses the dialog without changing anything.
 */
package app.gallery;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Utils.GenericFileProvider;

public class DeleteMediaListener implements View.OnClickListener {

    public final ImageAdapter adapter;
    public final Uri uri;
    public final int position;

    public DeleteMediaListener(ImageAdapter mediaAdapter, Uri uri, int position) {
        this.adapter = mediaAdapter;
        this.uri = uri;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity);
        builder.setTitle("Delete Story");
        builder.setMessage("Are you sure you want to delete this story?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GenericFileProvider.delete(DeleteMediaListener.this.adapter.activity, DeleteMediaListener.this.uri);
                // The index is the one fixed at bind time. notifyDataSetChanged rebinds all rows,
                // so the listeners that follow carry the shifted positions.
                DeleteMediaListener.this.adapter.mediaUris.remove(DeleteMediaListener.this.position);
                DeleteMediaListener.this.adapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
