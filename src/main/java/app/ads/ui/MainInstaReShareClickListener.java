/*
 * Click handler that puts the reshare screen behind storage permissions. When both read and write
 * are granted, it requests an interstitial whose callback opens ModiSons_InstaReShareActivity.
 * Otherwise it asks the system for both permissions.
 */
package app.ads.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_MainActivity;

import ads.splash.AdManager;
import app.util.AppUtils;

public class MainInstaReShareClickListener implements View.OnClickListener {
    public final ModiSons_MainActivity activity;

    @Override
    public void onClick(final View view) {
        AppUtils.handleClick(view);
        // Both permissions must be granted; if either is missing, it falls through to the request.
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // Only this branch reaches the ad. A tap without both permissions shows no ad and
            // opens nothing from this listener.
            AdManager.getInstance(activity).showInterstitial(new MainToInstaReShareNav(activity), AdManager.mainClickCountSwitch);
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // Both permissions are requested together under request code 4, and the system
            // delivers the result to the main activity with that code.
            ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, 4);
        }
    }

    public MainInstaReShareClickListener(final ModiSons_MainActivity activity) {
        this.activity = activity;
    }
}
