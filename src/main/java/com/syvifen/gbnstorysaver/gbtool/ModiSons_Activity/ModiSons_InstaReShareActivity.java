/*
 * Receives text shared to it through a SEND intent, cuts the shared link at its first question
 * mark, appends a fixed query suffix and fetches that URL as JSON to show the post's media.
 * onCreate binds the views and click handlers, permits all thread operations through StrictMode
 * and then calls loadMedia directly, so every network read here runs synchronously on the main
 * thread. loadMedia reads the response once to choose video or image, and then fetchVideoUrl or
 * fetchDisplayUrl requests the URL in the fullUrl field again and pulls one field from
 * graphql.shortcode_media. Which of mainLayout, reshareLayout and cleanLayout is visible is the
 * screen state that onBackPressed branches on.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvifen.gbnstorysaver.gbtool.R;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.ads.ui.InstaReShareToMainNav;

import ads.splash.AdManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"WrongConstant", "ResourceType"})
public class ModiSons_InstaReShareActivity extends AppCompatActivity {
    // Request URL built in onCreate. loadMedia's video and image paths read this field rather than
    // their parameter, so it must be set before loadMedia runs.
    public String fullUrl;
    // Shared text cut at its first '?', or the whole text when it has none.
    public String postUrl;
    // Media URL returned by fetchVideoUrl; it is empty when that fetch or its JSON parse fails.
    public String videoLink;
    public TextView downloadButton;
    public ImageView imageView;
    public VideoView videoView;
    // Decoded preview image. It is reset to null before each decode, so it stays null when the
    // stream can't be opened or decoded.
    public Bitmap bitmap;
    public ProgressBar progressBar;
    public LinearLayout reshareLayout;
    public ConstraintLayout mainLayout;
    public TextView repostText;
    public Button whatsAppButton,whatsAppBusinessButton;
    public ConstraintLayout cleanLayout;

    // Reports whether the package named by packageName is installed. A lookup that throws
    // NameNotFoundException counts as not installed, so this never throws for a missing package.
    public static boolean isAppInstalled(ModiSons_InstaReShareActivity activity, String packageName) {
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    @Override
    public void onBackPressed() {
        if (mainLayout.getVisibility()== View.VISIBLE){
            AdHelper.beforeInterstitial();
            AdManager.getInstance(this).showInterstitial(new InstaReShareToMainNav(this),
                    AdManager.innerClickCountSwitch);
        }else if (cleanLayout.getVisibility()== View.VISIBLE){
            cleanLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.GONE);
        }else {
            // Neither layout is visible: hide both media views, restore mainLayout, replace the
            // clipboard with an empty plain-text clip and reset the navigation bar color before
            // finishing.
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(
                    ClipData.newPlainText("text", ""));
            Window window = getWindow();

            window.setNavigationBarColor(getResources().getColor(R.color.grey));
        }

        finish();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_instareshare);

        AdManager.getInstance(this).loadBannerAd(findViewById(R.id.main_banner_container),
                        findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.fbBannerId);

        progressBar = (ProgressBar)findViewById(R.id.progress);
        repostText = (TextView) findViewById(R.id.repost);
        downloadButton = (TextView) findViewById(R.id.downBtn);
        whatsAppButton = (Button)findViewById(R.id.wapp);
        whatsAppBusinessButton = (Button)findViewById(R.id.wabuss_btn);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();




        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mainLayout = findViewById(R.id.openInstaLayout);
        reshareLayout = findViewById(R.id.reshareLay);
        cleanLayout = findViewById(R.id.clean_lay);
        ConstraintLayout clicker = findViewById(R.id.clickInsta);
        imageView = (ImageView) findViewById(R.id.getInstaImg);
        videoView = (VideoView) findViewById(R.id.getInstaVideo);
        TextView openInstaText = (TextView) findViewById(R.id.openInsta);

        cleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay only hides it and resets the navigation bar color;
                // mainLayout keeps its current visibility.
                cleanLayout.setVisibility(View.GONE);
                Window window = getWindow();

                window.setNavigationBarColor (getResources().getColor(R.color.grey));
            }
        });

        openInstaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the launch intent of the hard-coded package when it is installed, and
                // otherwise shows a toast. The clicker handler below does the same thing.
                if (isAppInstalled(ModiSons_InstaReShareActivity.this, "com.instagram.android")) {
                    ModiSons_InstaReShareActivity.this.startActivity(
                            new Intent(getPackageManager().getLaunchIntentForPackage("com.instagram.android"))
                    );
                    return;
                }

                Toast.makeText(getApplicationContext(), "Instagram is not installed", Toast.LENGTH_SHORT)
                        .show();

            }
        });

        clicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAppInstalled(ModiSons_InstaReShareActivity.this, "com.instagram.android")) {
                    ModiSons_InstaReShareActivity.this.startActivity(
                            new Intent(getPackageManager().getLaunchIntentForPackage("com.instagram.android"))
                    );
                    return;
                }

                Toast.makeText(getApplicationContext(), "Instagram is not installed", Toast.LENGTH_SHORT)
                        .show();

            }
        });

        // Lifts the thread policy so that loadMedia's blocking network reads and bitmap decode can
        // run on the main thread during onCreate.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

        // Only a SEND action with a text/ MIME type and a non-null EXTRA_TEXT reaches loadMedia.
        // Any other launch leaves the screen as it was inflated.
        if(action != null && action.equals("android.intent.action.SEND") && type != null) {
            if(type.startsWith("text/")) {
                String text = intent.getStringExtra("android.intent.extra.TEXT");
                if(text != null){
                    // Any exception from trimming or loading is swallowed, which leaves the screen
                    // unchanged.
                    try{
                        int lastIndex = text.indexOf("?");
                        postUrl = text;
                        if(lastIndex != -1) {
                            postUrl = text.substring(0, lastIndex);
                        }
                        fullUrl = postUrl + "?__a=1";
                        loadMedia(fullUrl);
                    }catch (Exception e){
                    }
                }
            }
        }

    }


    // Reads the whole body at fullUrl as UTF-8, one char at a time. It chooses video when the text
    // contains "mp4" anywhere and image otherwise, and either branch fetches the URL again through
    // a helper. Returns the parameter on success and an empty string when the first read throws
    // IOException; other exceptions propagate to the caller.
    public String loadMedia(String fullUrl) {
        try (BufferedReader br = new BufferedReader(new InputStreamReader(
                    FirebasePerfUrlConnection.openStream(new URL(fullUrl)),
                    StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();
            for (int i = br.read(); i != -1; i = br.read()) {
                sb.append((char) i);
            }
            String jsonUrl = sb.toString();
            // This toast shows only when the body contains that fixed marker word.
            if (sb.toString().contains("instagram")) {
                Toast.makeText(this, "Fetching the data...", Toast.LENGTH_SHORT).show();
            }
            if (jsonUrl.contains("mp4")) {
                Toast.makeText(getApplicationContext(), "Mp4", Toast.LENGTH_LONG).show();
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                // A second request to the same URL. An empty result gives the VideoView an empty
                // Uri.
                videoLink = fetchVideoUrl(this.fullUrl);
                videoView.setVideoURI(Uri.parse(videoLink));
                videoView.start();
                mainLayout.setVisibility(View.GONE);
                reshareLayout.setVisibility(View.VISIBLE);

            } else {
                // Image path: the layouts switch before the download, so reshareLayout is shown
                // even if the image then fails to load.
                mainLayout.setVisibility(View.GONE);
                reshareLayout.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                String displayUrl = fetchDisplayUrl(this.fullUrl);
                URL url = null;
                // A malformed displayUrl is only logged, and url keeps its null value.
                try {
                    url = new URL(displayUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }
                this.bitmap = null;
                // The connection is wrapped by Firebase Performance instrumentation before its
                // stream is opened, and try-with-resources closes the stream after decoding.
                try (InputStream in = ((URLConnection) FirebasePerfUrlConnection
                            .instrument(
                            url.openConnection())).getInputStream()) {
                    this.bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                // A null bitmap clears the ImageView.
                imageView.setImageBitmap(this.bitmap);

            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
        return fullUrl;
    }



    // Fetches urls again, parses the body as JSON and returns graphql.shortcode_media.display_url.
    // A read failure or a missing key returns the literal string "error".
    public String fetchDisplayUrl(String urls) {
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                    FirebasePerfUrlConnection.openStream(new URL(urls)),
                    StandardCharsets.UTF_8))) {
            StringBuilder url = new StringBuilder();
            for (int read=bufferedReader.read(); read != -1; read=bufferedReader.read()) {
                url.append((char) read);
            }
            return new JSONObject(url.toString())
                    .getJSONObject("graphql")
                    .getJSONObject("shortcode_media")
                    .getString("display_url");
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return "error";
        }
    }


    // Does the same fetch and parse as fetchDisplayUrl but returns video_url, and returns an empty
    // string instead of "error" on failure.
    public String fetchVideoUrl(String url) {
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                    FirebasePerfUrlConnection.openStream(new URL(url)),
                    StandardCharsets.UTF_8))) {
            StringBuilder sb = new StringBuilder();

            for (int read=bufferedReader.read(); read != -1; read=bufferedReader.read()) {
                sb.append((char) read);
            }
            return new JSONObject(sb.toString())
                    .getJSONObject("graphql")
                    .getJSONObject("shortcode_media")
                    .getString("video_url");

        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

}
