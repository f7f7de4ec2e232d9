/*
 * Plays a video whose path arrives in the video extra and lets the user send it into the
 * com.whatsapp or com.whatsapp.w4b package, or delete it. Repost reloads the video in the player,
 * then checks which of the two packages is installed: with both it shows cleanLayout as a chooser
 * whose two buttons each send to one package, with one it sends there directly, and with neither
 * it does nothing. The other button deletes the file and opens ModiSons_StorySaverActivity. Back
 * first closes an open chooser, and otherwise hands a follow-up action to AdManager's
 * interstitial. onCreate ends by loading a banner ad.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.splash.AdManager;

import app.ads.ui.DownloadVideoToStorySaverAction;
import app.ads.ui.SeekOnPreparedListener;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.gbnstorysaver.gbtool.R;

import java.io.File;

@SuppressLint("WrongConstant")
public class ModiSons_DownloadVideoActivity extends AppCompatActivity {
    /**
     * Overlay that acts as the two-package chooser; it is visible only while a choice is pending.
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
            // Same flow as the image screen, with a video-specific follow-up action built from
            // this activity.
            AdManager.getInstance(this).showInterstitial(new DownloadVideoToStorySaverAction(this), AdManager.innerClickCountSwitch);
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_video);
        whatsAppButton = (Button) findViewById(R.id.wapp);
        businessButton = (Button) findViewById(R.id.wabuss_btn);
        cleanLayout = findViewById(R.id.clean_lay);
        // A tap on the overlay dismisses the chooser without sending.
        cleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanLayout.setVisibility(View.GONE);
            }
        });
        TextView repostButton = (TextView) findViewById(R.id.repost);
        TextView shareButton = (TextView) findViewById(R.id.share);
        final VideoView videoView = (VideoView) findViewById(R.id.vid);
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        // VideoView holds a start request made before the source is prepared and begins playback
        // once preparation finishes.
        videoView.start();
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        // The playback controls are anchored to the video view so they appear over it.
        mediaController.setAnchorView(videoView);
        // The prepared listener is given this activity; it runs once the video source is ready.
        videoView.setOnPreparedListener(new SeekOnPreparedListener(this));
        repostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Final so the chooser button listeners below can capture the path.
                final String videoPath = getIntent().getStringExtra("video");
                ((VideoView) findViewById(R.id.vid)).setVideoURI(Uri.parse(videoPath));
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
                // With both packages installed the user must pick; with only one, the matching
                // later branch sends directly, and with neither no branch runs.
                if(whatsAppInstalled&&businessInstalled){
                    cleanLayout.setVisibility(View.VISIBLE);
                    // These listeners are set again on every repost click, each replacing the one
                    // set before.
                    whatsAppButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Uri imageUri = Uri.parse(videoPath);
                            Intent wapp = new Intent(Intent.ACTION_SEND);
                            wapp.setType("text/plain");
                            wapp.setPackage("com.whatsapp");
                            wapp.putExtra(Intent.EXTRA_STREAM, imageUri);
                            wapp.setType("video/*");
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
                            Uri imageUri = Uri.parse(videoPath);
                            Intent wapp = new Intent(Intent.ACTION_SEND);
                            wapp.setType("text/plain");
                            wapp.setPackage("com.whatsapp.w4b");
                            wapp.putExtra(Intent.EXTRA_STREAM, imageUri);
                            wapp.setType("video/*");
                            wapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                startActivity(wapp);
                            }catch (ActivityNotFoundException ex){

                            }

                        }
                    });
                }else if (whatsAppInstalled){
                    // Only com.whatsapp is installed, so no chooser is shown.
                    Uri imageUri = Uri.parse(videoPath);
                    Intent wapp = new Intent(Intent.ACTION_SEND);
                    wapp.setType("text/plain");
                    wapp.setPackage("com.whatsapp");
                    wapp.putExtra(Intent.EXTRA_STREAM, imageUri);
                    wapp.setType("video/*");
                    wapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        startActivity(wapp);
                    }catch (ActivityNotFoundException ex){

                    }
                }else if (businessInstalled){
                    // Only com.whatsapp.w4b is installed; the intent is built the same way as in
                    // the other branches.
                    Uri imageUri = Uri.parse(videoPath);
                    Intent wapp = new Intent(Intent.ACTION_SEND);
                    wapp.setType("text/plain");
                    wapp.setPackage("com.whatsapp.w4b");
                    wapp.putExtra(Intent.EXTRA_STREAM, imageUri);
                    wapp.setType("video/*");
                    wapp.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(wapp);
                }
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the file at the path given in the intent before opening the story saver
                // screen.
                File videoFile = new File(getIntent().getStringExtra("video"));
                videoFile.delete();
                // finish is not called, so this activity stays on the back stack below the story
                // saver screen.
                startActivity(new Intent(ModiSons_DownloadVideoActivity.this, ModiSons_StorySaverActivity.class));

            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it also closes the chooser first
                // and shows the interstitial.
                onBackPressed();
            }
        });
        // The banner uses the container and label from this layout and both configured banner ids.
        AdManager.getInstance(this).loadBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.fbBannerId);
    }
}
