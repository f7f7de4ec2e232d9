/*
 * Plays a video whose URI string arrives in the intent's "video" extra, and offers two ways to
 * pass it on: a repost that targets the WhatsApp packages directly and a generic share chooser.
 * Repost checks which of the two packages is installed. With exactly one installed it sends
 * straight to that package; with both, it reveals the cleanLayout overlay, whose two buttons each
 * send to one package. Back, whether from the system or the ivBack view, first hides a visible
 * overlay and only otherwise hands off to the ad manager's interstitial. A banner ad is requested
 * once, when the screen is created.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvifen.gbnstorysaver.gbtool.R;

import app.ads.ui.ShowVideoPreparedListener;
import app.ads.ui.ShowVideoToStorySaverAction;
import ads.splash.AdManager;

@SuppressLint({"WrongConstant", "ResourceType"})
public class ModiSons_ShowVideoActivity extends AppCompatActivity {

    // Sends to the com.whatsapp.w4b package; its listener is only attached after a repost tap
    // finds both packages installed.
    public Button busButton;
    // Sends to the com.whatsapp package, attached under the same condition as busButton.
    public Button wappButton;
    // Overlay holding the two package buttons; it becomes visible only when repost finds both
    // packages, and is hidden by tapping it or by back.
    public ConstraintLayout cleanLayout;
    public TextView repostText;
    public TextView shareText;

    @Override
    public void onBackPressed() {
        // A visible overlay consumes the back press, so the user returns to the player instead of
        // reaching the interstitial.
        if (this.cleanLayout.getVisibility() == View.VISIBLE) {
            this.cleanLayout.setVisibility(View.GONE);
            return;
        }
        AdHelper.prepare();
        // Leaving goes through the ad manager: an action built from this activity and the
        // AdManager.innerClickCountSwitch value are passed to showInterstitial, and this method
        // itself never calls finish().
        AdManager.getInstance(this).showInterstitial(new ShowVideoToStorySaverAction(this), AdManager.innerClickCountSwitch);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_show_video);
        this.wappButton = (Button) findViewById(R.id.wapp);
        this.busButton = (Button) findViewById(R.id.wabuss_btn);
        this.cleanLayout = (ConstraintLayout) findViewById(R.id.clean_lay);
        this.cleanLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ModiSons_ShowVideoActivity.this.cleanLayout.setVisibility(View.GONE);
            }
        });
        this.repostText = (TextView) findViewById(R.id.repost);
        this.shareText = (TextView) findViewById(R.id.share);
        VideoView videoView = (VideoView) findViewById(R.id.vid);
        // Each share listener reads the same "video" extra again, so the player and every share
        // use one URI string.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("video")));
        videoView.start();
        // Playback is started before the controller is attached; anchoring the controller to the
        // video view positions its controls over the video.
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setAnchorView(videoView);
        videoView.setOnPreparedListener(new ShowVideoPreparedListener(this));

        // Repost to whichever WhatsApp app is installed; when both are, let the user pick
        this.repostText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Declared final so the two overlay button listeners created below can capture it.
                final String videoPath = ModiSons_ShowVideoActivity.this.getIntent().getStringExtra("video");
                ((VideoView) ModiSons_ShowVideoActivity.this.findViewById(R.id.vid)).setVideoURI(Uri.parse(videoPath));

                boolean wbStatus = false;
                boolean wStatus = false;
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // so each flag stays false unless its lookup returns normally.
                try {
                    ModiSons_ShowVideoActivity.this.getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    wbStatus = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                try {
                    ModiSons_ShowVideoActivity.this.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    wStatus = true;
                } catch (PackageManager.NameNotFoundException ex) {
                    wStatus = false;
                }
                // Not both installed: with only com.whatsapp the first blocks send there, with
                // only com.whatsapp.w4b the last block does, and with neither every block is
                // skipped and nothing is sent.
                if (!wStatus || !wbStatus) {
                    Uri uri = null;
                    Intent shareIntent = null;
                    if (wStatus) {
                        uri = Uri.parse(videoPath);
                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // This second setType replaces "text/plain", so the intent goes out typed
                        // image/jpeg, with the video URI as its stream.
                        shareIntent.setType("image/jpeg");
                        // The target app needs this flag to read the stream URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    if (wStatus) {
                        try {
                            ModiSons_ShowVideoActivity.this.startActivity(shareIntent);
                        } catch (ActivityNotFoundException e2) {
                            return;
                        }
                    }
                    if (wbStatus) {
                        Uri uri2 = Uri.parse(videoPath);
                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.whatsapp.w4b");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri2);
                        shareIntent.setType("image/jpeg");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ModiSons_ShowVideoActivity.this.startActivity(shareIntent);
                        return;
                    }
                    return;
                }
                // Both installed: show the overlay and bind each button; every repost tap replaces
                // the previous button listeners with ones that capture the current path.
                ModiSons_ShowVideoActivity.this.cleanLayout.setVisibility(View.VISIBLE);
                ModiSons_ShowVideoActivity.this.wappButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Uri uri = Uri.parse(videoPath);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.whatsapp");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.setType("image/jpeg");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            ModiSons_ShowVideoActivity.this.startActivity(shareIntent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
                ModiSons_ShowVideoActivity.this.busButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        Uri uri = Uri.parse(videoPath);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.setPackage("com.whatsapp.w4b");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.setType("image/jpeg");
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        try {
                            ModiSons_ShowVideoActivity.this.startActivity(shareIntent);
                        } catch (ActivityNotFoundException e) {
                        }
                    }
                });
            }
        });
        this.shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, ModiSons_ShowVideoActivity.this.getResources().getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(ModiSons_ShowVideoActivity.this.getIntent().getStringExtra("video")));
                shareIntent.setType("video/*");
                ModiSons_ShowVideoActivity.this.startActivity(Intent.createChooser(shareIntent, "Share Video using"));
            }
        });
        // Routes the on-screen back view through onBackPressed, so it also closes the overlay
        // first and only then reaches the interstitial.
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){onBackPressed();
            }
        });

        AdManager.getInstance(this).loadBannerAd((ViewGroup) findViewById(R.id.banner_container), (TextView) findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.fbBannerId);
    }
}
