package com.syvifen.gbnstorysaver.gbtool.ModiSons_Utils;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * All its provider behaviour comes from FileProvider.
 */
public class GenericFileProvider extends FileProvider {

    /**
     * Deletes the file a status row shows: a document of a picked folder through its provider, a
     * uri of this provider through the resolver, a file uri directly.
     */
    public static void delete(Context context, Uri uri) {
        try {
            if (DocumentsContract.isTreeUri(uri)) {
                DocumentsContract.deleteDocument(context.getContentResolver(), uri);
            } else if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
                context.getContentResolver().delete(uri, null, null);
            } else {
                new File(uri.getPath()).delete();
            }
        } catch (FileNotFoundException e) {
        }
    }
}
