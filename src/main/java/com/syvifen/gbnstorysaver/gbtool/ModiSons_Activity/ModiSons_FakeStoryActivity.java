/*
 * Keeps two views for each part of the story: the send views the user fills in and the get views
 * inside storyShow that show the result. A picked image goes to both image views at once, while
 * Done copies name, time and caption into the preview and shows it. Back and the toolbar icon
 * first hide an open preview; otherwise they leave through AdManager's interstitial without
 * calling super.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;
import app.ads.ui.FakeStoryToMainAction;

/**
 * Fake WhatsApp status: a picked picture shown under a typed name and time, with a typed caption.
 */
public class ModiSons_FakeStoryActivity extends AppCompatActivity {

    /**
     * In each pair the send view is the editor and the get view its preview counterpart.
     */
    public ImageView sendStoryImage, getStoryImage;
    public TextView sendNameText, getNameText;
    public TextView sendTimeText, getTimeText;
    public TextView sendCaptionText, getCaptionText;
    public ConstraintLayout storyShowLayout;

    @Override
    public void onBackPressed() {
        // A shown story closes first; otherwise Back leaves for the main screen through the
        // interstitial.
        if (storyShowLayout.getVisibility() == View.VISIBLE) {
            storyShowLayout.setVisibility(View.GONE);
            return;
        }
        AdHelper.prepare();
        // super is never called, so leaving depends on FakeStoryToMainAction.
        AdManager.getInstance(this).showInterstitial(new FakeStoryToMainAction(this), AdManager.innerClickCountSwitch);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 must match the request code of the picker below; a cancelled pick leaves both
        // images as they were.
        if (requestCode == 1001 && resultCode == RESULT_OK && data.getData() != null) {
            // Both views take the same URI, so the preview already has the picture before Done.
            sendStoryImage.setImageURI(data.getData());
            getStoryImage.setImageURI(data.getData());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fakestory);

        // Fills ad_banner with a native ad for the given AdMob and Facebook IDs, also passing
        // txtNoSpace to AdManager.
        AdManager.getInstance(this).showNativeWithIds((ViewGroup) findViewById(R.id.ad_banner),
                (TextView) findViewById(R.id.txtNoSpace), AdManager.admobNativeId, AdManager.fbNativeId);

        sendStoryImage = findViewById(R.id.sendStory);
        getStoryImage = findViewById(R.id.getStory);
        sendNameText = findViewById(R.id.sendName);
        getNameText = findViewById(R.id.getName);
        sendTimeText = findViewById(R.id.sendTime);
        getTimeText = findViewById(R.id.getTime);
        sendCaptionText = findViewById(R.id.sendCaption);
        getCaptionText = findViewById(R.id.getCaption);
        storyShowLayout = findViewById(R.id.storyShow);

        findViewById(R.id.selectStory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen picture returns to onActivityResult under request code 1001.
                startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK).setType("image/*"), "Selecting Story"), 1001);
            }
        });
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name or time gets a default; the caption is shown as typed.
                String name = sendNameText.getText().toString();
                String time = sendTimeText.getText().toString();
                // Only text that is exactly empty gets the default; a single space is kept as
                // typed.
                getNameText.setText(name.equals("") ? "Sam Rivers" : name);
                getTimeText.setText(time.equals("") ? "Just now" : time);
                getCaptionText.setText(sendCaptionText.getText().toString());
                storyShowLayout.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toolbar back icon takes the same path as the Back key, so it closes an open
                // preview first.
                onBackPressed();
            }
        });
    }
}
