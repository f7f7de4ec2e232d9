package app.ads.ui;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.view.View;

import ads.splash.AdManager;

import app.util.AppUtils;

import b.i.c.a_2;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

/**
 * Starts the story flow behind an ad only when both storage permissions are granted; otherwise it
 * asks for them.
 */
public class MainStoragePermissionClickListener implements View.OnClickListener{

    public final ModiSons_MainActivity activity;

    public MainStoragePermissionClickListener(ModiSons_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppUtils.handleClick(v);
        // Both the read and the write permission must be granted; one alone takes the request
        // branch.
        if (a_2.a(activity, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                a_2.a(activity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            AdManager.getInstance(activity).showAd(new StartStoryAction(activity), AdManager.adMode);

        } else {
            // The rationale checks do not change the flow; the permissions are always requested.
            if (b.i.b.a_2.d(activity, READ_EXTERNAL_STORAGE)) {
                b.i.b.a_2.d(activity, WRITE_EXTERNAL_STORAGE);
            }
            // The request code comes from the activity so its result handler can recognise this
            // request.
            b.i.b.a_2.c(activity,
                    new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE},
                    activity.storagePermissionRequestCode);
        }
    }
}
