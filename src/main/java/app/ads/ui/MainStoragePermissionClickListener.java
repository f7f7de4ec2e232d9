/*
 * Main screen button whose flow depends on storage access. With both read and write storage
 * permissions granted, it shows an interstitial with a StartStorySaverAction to run on close.
 * Otherwise it asks the user for both permissions.
 */
package app.ads.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.view.View;

import ads.splash.AdManager;

import app.util.AppUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

public class MainStoragePermissionClickListener implements View.OnClickListener{

    public final ModiSons_MainActivity activity;

    public MainStoragePermissionClickListener(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.handleClick(v);
        // Both permissions must be granted. If only one is, the click still takes the request path
        // and asks for both again.
        if (ContextCompat.checkSelfPermission(activity, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AdManager.getInstance(activity).showInterstitial(new StartStorySaverAction(activity), AdManager.mainClickCountSwitch);

        } else {
            // The rationale checks do not change the flow; the permissions are always requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, READ_EXTERNAL_STORAGE)) {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, WRITE_EXTERNAL_STORAGE);
            }
            // The answer comes back to the activity's onRequestPermissionsResult under
            // permissionRequestCode, with results in this array's order: read, then write.
            ActivityCompat.requestPermissions(activity,
                    new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                    activity.permissionRequestCode);
        }
    }
}
