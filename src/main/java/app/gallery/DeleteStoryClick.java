/*
 * Delete button handler for a StoryAdapter row. It asks for confirmation in an AlertDialog on the
 * adapter's activity. On yes, it deletes the content through GenericFileProvider, removes the URI
 * at the row's position from the adapter's list and refreshes it. On no, it only closes the
 * dialog.
 */
package app.gallery;

import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Utils.GenericFileProvider;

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
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        builder.setTitle("Delete Story");
        builder.setMessage("Are you sure you want to delete this story?");
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                GenericFileProvider.delete(adapter.activity, uri);
                // The position was captured when the row was bound; notifyDataSetChanged then
                // rebinds every row, so later rows get new handlers with their shifted positions.
                adapter.storyUris.remove(position);
                adapter.notifyDataSetChanged();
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
