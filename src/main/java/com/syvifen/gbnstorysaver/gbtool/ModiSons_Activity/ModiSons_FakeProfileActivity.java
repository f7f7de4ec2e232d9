/*
 * Lets the user type name, last-seen, status, date and number fields and pick a picture, then
 * builds a preview profile screen from them. Pressing done hides the keyboard and shows a covering
 * layout for 3 seconds. It then reveals the preview, copying each input into its preview field or
 * using a fixed default when the input is empty. The visibility of cleanLayout and dpShowLayout
 * serves as screen state shared by the button handlers and onBackPressed.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;
import app.ads.ui.FakeProfileToMainAction;

@SuppressLint("WrongConstant")
public class ModiSons_FakeProfileActivity extends AppCompatActivity {

    /**
     * The send* views are the inputs read by the done handler, and the matching get* views on the
     * preview receive the copied values.
     */
    public ImageView sendDpImage, getDpImage;
    public TextView sendNoText, getNoText;
    public TextView sendLastText, getActiveText;
    public TextView sendDateText, getDateText;
    public TextView sendNameText, getNameText;
    public RelativeLayout cleanLayout;
    public ConstraintLayout dpShowLayout;
    public TextView getStatusText;
    public TextView sendStatusText;

    @Override
    public void onBackPressed() {

        // While the covering layout is visible, during the 3 s delay, Back does nothing.
        if (cleanLayout.getVisibility() != View.VISIBLE) {
            // Closing the preview resets only the input picture to wa_dp; getDpImage keeps any
            // picture that was chosen.
            if (dpShowLayout.getVisibility() == View.VISIBLE) {
                dpShowLayout.setVisibility(View.GONE);
                sendDpImage.setImageDrawable(getDrawable(R.drawable.wa_dp));
                return;
            }

            // This branch never calls finish or super.onBackPressed, so the activity stays open
            // unless the ad call or the FakeProfileToMainAction it receives closes it.
            AdHelper.prepare();
            AdManager.getInstance(ModiSons_FakeProfileActivity.this).showInterstitial(new FakeProfileToMainAction(this),AdManager.innerClickCountSwitch);

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 matches the request code used by the selectDP chooser; a cancelled pick or a null
        // Uri leaves both pictures unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            if (imageUri != null) {
                sendDpImage.setImageURI(imageUri);
                getDpImage.setImageURI(imageUri);
            }
        }


    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fakeprofile);

        // The native ad is requested before any views are bound, and ad_banner and txtNoSpace are
        // passed to AdManager along with both native ids.
        AdManager.getInstance(this).showNativeWithIds((ViewGroup) findViewById(R.id.ad_banner),
                (TextView) findViewById(R.id.txtNoSpace),AdManager.admobNativeId,AdManager.fbNativeId);


        sendDpImage = findViewById(R.id.sendDp);
        ImageView again = findViewById(R.id.again);
        getDpImage = findViewById(R.id.getDp);
        TextView selectDP = findViewById(R.id.selectDP);
        sendNameText = findViewById(R.id.sendName);
        getNameText = findViewById(R.id.getName);
        getActiveText = findViewById(R.id.getActive);
        getStatusText = findViewById(R.id.getStatus);
        getDateText = findViewById(R.id.getDate);
        getNoText = findViewById(R.id.getNo);
        sendLastText = findViewById(R.id.sendLast);
        sendStatusText = findViewById(R.id.sendStatus);
        sendDateText = findViewById(R.id.sendDate);
        sendNoText = findViewById(R.id.sendNo);
        RelativeLayout done = findViewById(R.id.done);
        dpShowLayout = findViewById(R.id.dpShow);
        cleanLayout = findViewById(R.id.clean_lay);
        // Setting a listener makes cleanLayout clickable, so taps on it are consumed and not
        // passed on while it is shown.
        cleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        again.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dpShowLayout.setVisibility(View.GONE);
                sendDpImage.setImageDrawable(getDrawable(R.drawable.wa_dp));
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = ModiSons_FakeProfileActivity.this;
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((activity.getCurrentFocus() != null ? activity.getCurrentFocus() : new View(activity)).getWindowToken(), 0);

                cleanLayout.setVisibility(View.VISIBLE);
                // After 3000 ms the preview replaces the covering layout; pressing done again
                // before then queues a second run that repeats the copy.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        dpShowLayout.setVisibility(View.VISIBLE);
                        cleanLayout.setVisibility(View.GONE);

                        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));

                        // Every field pair follows the same rule: an empty input yields a fixed
                        // placeholder, and typed text is copied as is.
                        if (sendNameText.getText().toString().equals("")) {
                            getNameText.setText("Sam Rivers");
                        } else {
                            getNameText.setText(sendNameText.getText().toString());
                        }

                        if (sendLastText.getText().toString().equals("")) {
                            getActiveText.setText("online");
                        } else {
                            getActiveText.setText(sendLastText.getText().toString());
                        }

                        if (sendStatusText.getText().toString().equals("")) {
                            getStatusText.setText("Hey there! I am using GB What's.");
                        } else {
                            getStatusText.setText(sendStatusText.getText().toString());
                        }

                        if (sendDateText.getText().toString().equals("")) {
                            getDateText.setText("14 Feb 2021");
                        } else {
                            getDateText.setText(sendDateText.getText().toString());
                        }

                        if (sendNoText.getText().toString().equals("")) {
                            getNoText.setText("+91 9000012345");
                        } else {
                            // A typed number gets a fixed prefix and a space, so input 9876543210
                            // shows as that prefix followed by the digits; the empty-input default
                            // already includes the prefix.
                            getNoText.setText("+91 " + sendNoText.getText().toString());
                        }


                    }
                }, 3000);

            }
        });

        selectDP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(Intent.createChooser(new Intent().setAction(Intent.ACTION_PICK).setType("image/*"), "Selecting Profile"), 1001);
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow reuses onBackPressed, so it follows the same overlay rules as the
                // system Back button.
                ModiSons_FakeProfileActivity.this.onBackPressed();
            }
        });
    }

}
