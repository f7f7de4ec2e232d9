/*
 * Shows one caption full screen and lets the user step through the caption array it came from,
 * share it or copy it. onCreate takes FULL_CAPTION as the first text, POSITION as its index and
 * CAPTION_ARRAY as the list, then wires the buttons. The previous and next listeners share the
 * position field and keep it within 0 to captions.length - 1, enabling and disabling the arrows
 * near either end. Share and copy both read the text on screen, so they follow any stepping.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;

public class ModiSons_FullCaptionActivity extends AppCompatActivity {


    @Override
    public void onBackPressed() {
        // Back runs BackPressHandler.handle(this), which finishes this screen; the toolbar back
        // icon routes here too, so both behave the same.
        BackPressHandler.handle(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullcaption);

        AdManager.getInstance(this).showNativeWithIds(
                (ViewGroup) findViewById(R.id.ad_banner),
                (TextView) findViewById(R.id.txtNoSpace),
                AdManager.admobNativeId,AdManager.fbNativeId
        );

        findViewById(R.id.ivBack).setOnClickListener(view -> {
            onBackPressed();
        });

        textView = findViewById(R.id.txt_full);
        fonrward = findViewById(R.id.img_next);
        previous = findViewById(R.id.img_previous);
        RelativeLayout share = findViewById(R.id.ivShare);
        RelativeLayout copy = findViewById(R.id.ivCopy);


        String fullStatus = getIntent().getStringExtra("FULL_CAPTION");
        // POSITION defaults to 0 when absent and is not checked against the array length; the
        // first text shown is FULL_CAPTION as given, not looked up in captions.
        position = getIntent().getIntExtra("POSITION", 0);
        textView.setText(fullStatus);
        setTitle("ModiSons_Captions");
        captions = getIntent().getStringArrayExtra("CAPTION_ARRAY");



        share.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Whats Web");
            // The text is read at tap time, so after stepping this shares the caption now on
            // screen rather than FULL_CAPTION.
            intent.putExtra(Intent.EXTRA_TEXT, textView.getText().toString());
            startActivity(Intent.createChooser(intent, "Share via"));


        });
        copy.setOnClickListener(view -> {
            Toast.makeText(this, "Status Copy to Clipboard", Toast.LENGTH_LONG).show();
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Status", textView.getText());
            clipboard.setPrimaryClip(clip);

        });
        // Only the arrow facing an end is disabled at start, and captions is read only when
        // position is not 0. With one caption, position 0 takes the first branch, so next stays
        // enabled; tapping it raises position to 1, which is not below the length of 1, so it
        // resets to 0 and disables next.
        if (position == 0) {

            previous.setEnabled(false);

        } else {
            if (position == captions.length - 1) {
                fonrward.setEnabled(false);

            }

        }
        fonrward.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // position is raised before the bounds check; a tap past the end puts it back on
                // the last index, so the next previous tap shows the caption before it.
                position = position + 1;

                // Example: with 5 captions at index 3, a tap shows captions[4] and re-enables
                // previous, but next stays enabled; the following tap makes position 5, which
                // resets it to 4 and disables next.
                if (position < captions.length) {
                    previous.setEnabled(true);
                    textView.setText(captions[position]);
                    Log.d("POS", "onClick: " + position);
                } else {
                    position = captions.length - 1;
                    fonrward.setEnabled(false);
                }
            }
        });

        previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Likewise a tap before the start puts position back on 0.
                position = position - 1;

                // Reaching index 0 leaves previous enabled; only the tap after it, which makes
                // position -1, disables it.
                if (position > -1) {
                    fonrward.setEnabled(true);
                    textView.setText(captions[position]);
                    Log.d("POS", "onClick: " + position);
                } else {
                    position = 0;
                    previous.setEnabled(false);
                }
            }
        });


    }

    /**
     * Index into captions of the caption on screen; both anonymous listeners read and change it,
     * so it lives in a field.
     */
    public int position;
    public TextView textView;
    public String[] captions;
    /**
     * Next-caption arrow; its enabled state is set once in onCreate and then changed by both
     * listeners.
     */
    public ImageView fonrward;
    public ImageView previous;

}
