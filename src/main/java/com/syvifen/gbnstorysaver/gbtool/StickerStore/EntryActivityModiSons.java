/*
 * One button fires an ACTION_VIEW intent with an https store search URL for WhatsApp sticker apps,
 * and the system picks which installed app opens it.
 */
package com.syvifen.gbnstorysaver.gbtool.StickerStore;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.gbnstorysaver.gbtool.R;

/**
 * Entry to the sticker store: opens the store's sticker apps for WhatsApp.
 */
public class EntryActivityModiSons extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entry);

        findViewById(R.id.getStickers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This opens a search results page rather than one app's page, so the store
                // decides which sticker apps are listed.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=WAStickerApps")));
            }
        });
    }
}
