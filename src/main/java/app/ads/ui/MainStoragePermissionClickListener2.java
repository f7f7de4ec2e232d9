package app.ads.ui;

import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import java.util.Objects;

import ads.splash.AdManager;
import app.util.AppUtils;

/**
 * Checks read and write storage access before the reshare feature; with both granted it shows an
 * interstitial, otherwise it asks for them.
 */
public class MainStoragePermissionClickListener2 implements View.OnClickListener {
    public final ModiSons_MainActivity activity;

    @Override
    public void onClick(final View view) {
        AppUtils.handleClick(view);
        // Zero is PackageManager.PERMISSION_GRANTED. Both permissions must be granted; if either
        // is missing, it falls through to the request.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_EXTERNAL_STORAGE") == 0 && ContextCompat.checkSelfPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            final ModiSons_MainActivity activity = this.activity;
            Objects.requireNonNull(activity);
            AdManager.getInstance(activity).showInterstitial(new MainToInstaReShareNav(activity), AdManager.mainClickCountSwitch);
        } else {
            final ModiSons_MainActivity activity = this.activity;
            Objects.requireNonNull(activity);
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                // The rationale result is ignored, so the request below always runs whatever these
                // calls return.
                ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
            }
            // Request code 4 is what the activity's permission result callback sees; change both
            // together. Granting does not resume the feature by itself.
            ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }, 4);
        }
    }

    public MainStoragePermissionClickListener2(final ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
