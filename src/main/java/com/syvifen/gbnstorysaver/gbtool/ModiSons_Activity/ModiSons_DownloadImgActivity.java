/*
 * Previews an image whose path arrives in the image extra and lets the user send it into the
 * com.whatsapp or com.whatsapp.w4b package, or delete it. Repost checks which of the two packages
 * is installed: with both it shows cleanLayout as a chooser whose two buttons each send to one
 * package, with one it sends there directly, and with neither it does nothing. The other button
 * deletes the file, opens ModiSons_StorySaverActivity and finishes. Back first closes an open
 * chooser, and otherwise hands a follow-up action to AdManager's interstitial. onCreate ends by
 * loading a banner ad.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.splash.AdManager;

import app.auth.SwipeTouchListener;
import app.ads.ui.DownloadImgToStorySaverAction;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.gbnstorysaver.gbtool.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.File;

@SuppressLint("WrongConstant")
public class ModiSons_DownloadImgActivity extends AppCompatActivity {
    /**
     * Overlay that acts as the two-package chooser; it is visible only while a choice is pending,
     * and a tap or back hides it.
     */
    public ConstraintLayout cleanLayout;
    public Button whatsAppButton;
    public Button businessButton;

    @Override
    public void onBackPressed() {
        // Back closes an open chooser first and leaves the screen only on the next press.
        if (cleanLayout.getVisibility() == View.VISIBLE) {
            cleanLayout.setVisibility(View.GONE);
        } else {
            AdHelper.handleBack();
            // The follow-up action is built with this activity, and the inner click-count switch
            // is used, as on the other detail screens.
            AdManager.getInstance(this).showInterstitial(new DownloadImgToStorySaverAction(this), AdManager.innerClickCountSwitch);
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_img);
        TextView repostButton = (TextView) findViewById(R.id.repost);
        TextView shareButton = (TextView) findViewById(R.id.share);
        whatsAppButton =  findViewById(R.id.wapp);
        businessButton = (Button) findViewById(R.id.wabuss_btn);
        cleanLayout = findViewById(R.id.clean_lay);
        // A tap anywhere on the overlay dismisses the chooser without sending.
        cleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanLayout.setVisibility(View.GONE);
            }
        });
        ImageView imageView = (ImageView) findViewById(R.id.imageView);
        // Final so that the click listeners below can capture the path.
        final String imagePath = getIntent().getStringExtra("image");
        // Load the image as a bitmap into the preview
        RequestManager requestManager = Glide.with(this);
        // Glide.with(this) ties the load to this activity's lifecycle, so the request is cleared
        // when the activity is destroyed.
        requestManager.asBitmap().load(imagePath).into((ImageView) findViewById(R.id.imageView));
        repostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // which leaves the matching flag false.
                boolean businessInstalled = false;
                try {
                    getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    businessInstalled = true;
                } catch (PackageManager.NameNotFoundException ex) {
                }
                boolean whatsAppInstalled = false;
                try {
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    whatsAppInstalled = true;
                } catch (PackageManager.NameNotFoundException ex) {
                }

                // With both packages installed the user must pick; for example, with only
                // com.whatsapp present the second branch sends straight away, and with neither no
                // branch runs.
                if(whatsAppInstalled&&businessInstalled){
                    cleanLayout.setVisibility(View.VISIBLE);
                    // The chooser buttons get new listeners on every repost click, each replacing
                    // the one set before.
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri imageUri = Uri.parse(imagePath);
                            Intent wapp = new Intent(Intent.ACTION_SEND);
                            // The later setType call replaces this one, so the intent is sent as
                            // image/jpeg.
                            wapp.setType("text/plain");
                            wapp.setPackage("com.whatsapp");
                            wapp.putExtra(Intent.EXTRA_STREAM, imageUri);
                            wapp.setType("image/jpeg");
                            // Lets the receiving app read the stream URI when it is a content URI.
                            wapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                // If the target package has no activity for ACTION_SEND, the
                                // exception is swallowed and nothing visible happens.
                                startActivity(wapp);
                            }catch (ActivityNotFoundException ex){

                            }

                        }
                    });
                    businessButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri imageUri = Uri.parse(imagePath);
                            Intent wapp = new Intent(Intent.ACTION_SEND);
                            wapp.setType("text/plain");
                            wapp.setPackage("com.whatsapp.w4b");
                            wapp.putExtra(Intent.EXTRA_STREAM, imageUri);
                            wapp.setType("image/jpeg");
                            wapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                startActivity(wapp);
                            } catch (ActivityNotFoundException ex){

                            }

                        }
                    });
                }else if (whatsAppInstalled){
                    // Only com.whatsapp is installed, so no chooser is shown.
                    Uri imageUri = Uri.parse(imagePath);
                    Intent wapp = new Intent(Intent.ACTION_SEND);
                    wapp.setType("text/plain");
                    wapp.setPackage("com.whatsapp");
                    wapp.putExtra(Intent.EXTRA_STREAM, imageUri);
                    wapp.setType("image/jpeg");
                    wapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(wapp);
                    }catch (ActivityNotFoundException ex){

                    }
                }else if (businessInstalled){
                    // Only com.whatsapp.w4b is installed; the intent is built the same way as in
                    // the other branches.
                    Uri imageUri = Uri.parse(imagePath);
                    Intent wapp = new Intent(Intent.ACTION_SEND);
                    wapp.setType("text/plain");
                    wapp.setPackage("com.whatsapp.w4b");
                    wapp.putExtra(Intent.EXTRA_STREAM, imageUri);
                    wapp.setType("image/jpeg");
                    wapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(wapp);
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path is read again from the intent; the previewed file is deleted before
                // this screen is replaced.
                File imageFile = new File(getIntent().getStringExtra("image"));
                imageFile.delete();
                startActivity(new Intent(ModiSons_DownloadImgActivity.this, ModiSons_StorySaverActivity.class));
                // finish removes this screen from the back stack, so back from the story saver
                // does not return to a deleted image.
                finish();

            }
        });
        imageView.setOnTouchListener(new SwipeTouchListener() {
            @Override
            public void onSwipeRight() {

            }

            @Override
            public void onSwipeLeft() {

            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back arrow goes through onBackPressed, so it also closes the
                // chooser first and shows the interstitial.
                onBackPressed();
            }
        });
        // The banner uses the container and label from this layout and both configured banner ids.
        AdManager.getInstance(this).loadBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.fbBannerId);
    }
}
