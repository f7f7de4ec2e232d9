/*
 * Callback interface with one method, onBitmapReady, that takes a Bitmap.
 */
package app.image;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapReady(Bitmap bitmap);
}
