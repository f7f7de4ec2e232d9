/*
 * Shows one image that Glide loads from the URI string in the "image" extra, and wires repost,
 * share and back to it. Repost asks the package manager which of the two WhatsApp packages is
 * installed. With both present, it reveals the cleanLayout overlay and binds that overlay's two
 * buttons; with one present, it sends straight to that app. A second Back press calls
 * AdHelper.prepare and then shows the interstitial before ShowImageToStorySaverAction runs. A
 * banner ad is loaded into the bottom container as the last step of onCreate.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.syvifen.gbnstorysaver.gbtool.R;

import app.ads.ui.ShowImageToStorySaverAction;
import ads.splash.AdManager;

/**
 * Shows the status image whose URI string arrives in the "image" extra, and offers repost to
 * WhatsApp or WhatsApp Business and a general share; the image counterpart of the video viewer.
 */
public class ModiSons_ShowImageActivity extends AppCompatActivity {

    /**
     * Both buttons sit inside cleanLayout. Their click listeners are set only when repost shows
     * the overlay, so before that they do nothing.
     */
    public Button busButton;
    public Button wappButton;
    /**
     * Holds the two app buttons. Tapping anywhere on it hides it, and onBackPressed checks its
     * visibility before leaving.
     */
    public ConstraintLayout cleanLayout;

    @Override
    public void onBackPressed() {
        // Back first closes the WhatsApp picker overlay if it is showing.
        if (this.cleanLayout.getVisibility() == View.VISIBLE) {
            this.cleanLayout.setVisibility(View.GONE);
            return;
        }
        AdHelper.prepare();
        AdManager.getInstance(this).showInterstitial(new ShowImageToStorySaverAction(this), AdManager.innerClickCountSwitch);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_image);
        this.wappButton = findViewById(R.id.wapp);
        this.busButton = findViewById(R.id.wabuss_btn);
        this.cleanLayout = findViewById(R.id.clean_lay);
        this.cleanLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                cleanLayout.setVisibility(View.GONE);
            }
        });
        // The repost and share listeners below capture this one parsed uri, so the viewer, repost
        // and share all use the same URI.
        final Uri uri = Uri.parse(getIntent().getStringExtra("image"));
        Glide.with(this).load(uri).into((ImageView) findViewById(R.id.imageView));

        // Repost to whichever WhatsApp app is installed; when both are, let the user pick.
        findViewById(R.id.repost).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both checks run on every tap, so an app installed or removed while this screen
                // is open is picked up. When neither package is installed, the tap does nothing.
                boolean wStatus = isInstalled("com.whatsapp");
                boolean wbStatus = isInstalled("com.whatsapp.w4b");
                if (wStatus && wbStatus) {
                    cleanLayout.setVisibility(View.VISIBLE);
                    // Each tap that shows the overlay sets new listeners, replacing the earlier
                    // ones, so one button tap sends exactly one repost.
                    wappButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            repost("com.whatsapp", uri);
                        }
                    });
                    busButton.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            repost("com.whatsapp.w4b", uri);
                        }
                    });
                } else if (wStatus) {
                    repost("com.whatsapp", uri);
                } else if (wbStatus) {
                    repost("com.whatsapp.w4b", uri);
                }
            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
            }
        });
        // The toolbar back icon goes through onBackPressed, so it too closes the overlay first and
        // shows the interstitial only on a later press.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        AdManager.getInstance(this).loadBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.fbBannerId);
    }

    /**
     * The package manager throws NameNotFoundException for a package that is not installed, and
     * that exception is the false answer. The returned info is discarded.
     */
    public boolean isInstalled(String packageName) {
        try {
            getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Sends the image to the given app, which may read the stream.
    public void repost(String packageName, Uri uri) {
        // setPackage sends the intent to one app with no chooser, and the read grant lets that app
        // open the uri. If the package has no ACTION_SEND activity for image/jpeg, the exception
        // is caught and the tap has no effect.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setPackage(packageName);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("image/jpeg");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
        }
    }
}
