/*
 * Builds a message made only of non-breaking spaces, lets the user choose its size and whether it
 * runs along one line or down many, and sends it to WhatsApp or WhatsApp Business. Each of the
 * five size options highlights itself, un-highlights the other four, writes the matching text into
 * blankPreview and installs a new listener on multiLineSwitch, so later toggles rebuild the text
 * for that size. The share buttons and the wapp row read blankPreview when clicked, so whatever
 * the options or the delete button last left there is what gets sent. Leaving the screen goes
 * through onBackPressed. It first dismisses cleanLayout if it is shown, and otherwise resets the
 * intoBlank preference and hands navigation to AdManager's interstitial.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.ui.BlankMessageToMainAction;
import app.share.ShareHelper;

import com.syvifen.gbnstorysaver.gbtool.R;

import ads.splash.AdManager;

/**
 * Activity for the blank-message screen. All wiring happens in onCreate, and the public fields
 * below are shared between the click listeners created there and onBackPressed.
 */
@SuppressLint("WrongConstant")
public class ModiSons_BlankMessageActivity extends AppCompatActivity {

    /**
     * Holds the generated text. It is both what the user sees and the exact string that every
     * share path sends, and it is read again on each share click rather than cached.
     */
    public TextView blankPreview;
    /**
     * Overlay that the wapp row reveals only when both WhatsApp apps are installed. While it is
     * visible, a back press or a tap on the overlay only hides it.
     */
    public ConstraintLayout cleanLayout;
    /**
     * Chooses between one line of spaces and one space per line. It has no listener until an
     * option is first clicked, so toggling it before then leaves the preview unchanged.
     */
    public Switch multiLineSwitch;
    /**
     * Default shared preferences, assigned in onCreate and used by onBackPressed to reset the
     * intoBlank flag.
     */
    public SharedPreferences preferences;
    /**
     * Single-select group of size options. The chosen one gets the blankbtnbg background and
     * colorPrimary text, and every other option gets a null background and white text.
     */
    public TextView blank5Option,blank10Option,blank20Option,blank50Option,blank100Option;

    @Override
    public void onBackPressed() {
        // A visible overlay consumes the back press. It is hidden and the activity stays open,
        // with the preference and the ad left untouched.
        if (cleanLayout.getVisibility() == View.VISIBLE){
            cleanLayout.setVisibility(View.GONE);
            return;
        }
        // intoBlank is reset with commit, which writes synchronously, so the stored value is
        // already false when the next line runs.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("intoBlank", false);
        editor.commit();
        AdHelper.prepareExit();
        // super.onBackPressed is never called here, so closing this screen is left to
        // AdManager.showInterstitial. It receives BlankMessageToMainAction for this activity
        // together with the innerClickCountSwitch value.
        AdManager.getInstance(this).showInterstitial(new BlankMessageToMainAction(this), AdManager.innerClickCountSwitch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_message);

        // Use AdManager
        AdManager adManager = AdManager.getInstance(this);
        // The native ad goes into ad_banner, with txtNoSpace passed as the placeholder view. Both
        // the AdMob and the Facebook native ids are handed to AdManager.
        ViewGroup adsRootViewGroup = findViewById(R.id.ad_banner);
        TextView adsPlaceholder = findViewById(R.id.txtNoSpace);
        adManager.showNativeWithIds(adsRootViewGroup, adsPlaceholder, AdManager.admobNativeId,
                AdManager.fbNativeId);

        Button info = findViewById(R.id.info_direct);
        // The fields keep the views that other listeners or onBackPressed touch later. Views
        // needed only while onCreate runs stay local.
        blankPreview = findViewById(R.id.blank_view);
        multiLineSwitch = findViewById(R.id.switch1);
        blank5Option = findViewById(R.id.blank5);
        LinearLayout wapp = findViewById(R.id.wapp);
        blank10Option = findViewById(R.id.blank10);
        blank20Option = findViewById(R.id.blank20);
        blank50Option = findViewById(R.id.blank50);
        blank100Option = findViewById(R.id.blank100);
        LinearLayout del = findViewById(R.id.del_btn);
        cleanLayout = findViewById(R.id.clean_lay);
        ConstraintLayout shraeLayout = findViewById(R.id.SHARE);


        // The two buttons share through different mechanisms. The business button starts a view
        // intent built by ShareHelper, while the WhatsApp button sends a plain-text ACTION_SEND
        // share.
        Button whatsApp = findViewById(R.id.wappbtn);
        Button businessButton = findViewById(R.id.wabuss_btn);



        businessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ShareHelper.createIntent receives the main and view actions and the package
                // com.whatsapp.w4b. attachText is then given the preview, a builder started from
                // the api.whatsapp.com send URL, and that intent.
                Intent intent = ShareHelper.createIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,
                        "com.whatsapp.w4b");
                StringBuilder stringBuilder = ShareHelper.createMessageBuilder("https://api.whatsapp.com/send?phone=&text=");
                ShareHelper.attachText(blankPreview, stringBuilder, intent);
                // resolveActivity returns null when no installed activity can handle the intent.
                // Checking it first shows the toast instead of letting startActivity throw
                // ActivityNotFoundException.
                if (intent
                        .resolveActivity(getApplication()
                                .getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "WhatsApp Bussiness is not installed :(", Toast.LENGTH_LONG).show();
                }
            }
        });


        whatsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PackageManager pm = getPackageManager();


                try {
                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    // The returned PackageInfo is discarded. The call matters only for whether it
                    // returns or throws.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    //Check if package exists or not. If not then code
                    //in catch block will be called
                    waIntent.setPackage("com.whatsapp");

                    waIntent.putExtra(Intent.EXTRA_TEXT, blankPreview.getText().toString());
                    // The intent is pinned to com.whatsapp by setPackage, so only that app can
                    // match it, but it is still wrapped in a chooser titled Share with.
                    startActivity(Intent.createChooser(waIntent, "Share with"));

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "WhatsApp not Installed",
                            Toast.LENGTH_SHORT).show();

                }

            }
        });

        cleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay dismisses it and also sets the navigation bar colour to
                // grey. Dismissing it with the back press hides it without touching the bar
                // colour.
                cleanLayout.setVisibility(View.GONE);
                getWindow().setNavigationBarColor(getResources().getColor(R.color.grey));
            }
        });

        ConstraintLayout blank = findViewById(R.id.blanklayout);

        // Assigned before onCreate returns, so preferences is set by the time any back press or
        // ivBack click can reach onBackPressed.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);


        // Option 5 gives four non-breaking spaces on one line when the switch is off. When it is
        // on, it gives five lines, each one space followed by a newline (10 characters in all).
        blank5Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected option is styled first and the other four are reset, leaving
                // exactly one option highlighted.
                blank5Option.setBackgroundResource(R.drawable.blankbtnbg);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.colorPrimary,
                        blank5Option);

                blank10Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank10Option);
                blank20Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank20Option);
                blank50Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank50Option);
                blank100Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank100Option);

                // Setting the switch listener inside each option click is what ties later toggles
                // to the most recently chosen size. A switch holds one such listener, so the
                // previous option's text is no longer produced once another option is clicked.
                multiLineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The listener reads multiLineSwitch.isChecked() rather than its isChecked
                        // parameter. Inside the callback both hold the same value.
                        if (multiLineSwitch.isChecked()) {
                            blankPreview.setText("\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n");

                        } else {
                            blankPreview.setText("\u00A0\u00A0\u00A0\u00A0");

                        }

                    }

                });

                // The new listener only fires on a later change, so the current switch state is
                // applied here at once. Without this block the preview would keep the previous
                // option's text until the switch is next toggled.
                if (multiLineSwitch.isChecked()) {
                    blankPreview.setText("\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n");
                } else {
                    blankPreview.setText("\u00A0\u00A0\u00A0\u00A0");

                }

            }
        });

        // Option 10 repeats the option 5 steps with larger counts: eight spaces on one line, or
        // ten lines of one space each. Across all five options the single-line text is four fifths
        // of the option number: 4, 8, 16, 40 and 80 spaces.
        blank10Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Highlights this option and resets the other four. The order differs from the
                // other handlers, but each view is set exactly once, so the resulting styling is
                // the same.
                blank10Option.setBackgroundResource(R.drawable.blankbtnbg);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.colorPrimary,
                        blank10Option);

                blank5Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank5Option);
                blank20Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank20Option);
                blank50Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank50Option);
                blank100Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank100Option);
                multiLineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (multiLineSwitch.isChecked()) {
                            // Ten repetitions of space plus newline give ten lines and 20
                            // characters.
                            blankPreview.setText("\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n");

                        } else {
                            blankPreview.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");

                        }

                    }

                });

                if (multiLineSwitch.isChecked()) {
                    blankPreview.setText("\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n");
                } else {
                    // Eight non-breaking spaces in a single line, matching the four-fifths ratio
                    // for option 10.
                    blankPreview.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");

                }

            }
        });


        // Option 20 gives sixteen spaces on one line or twenty single-space lines. Here the other
        // options are reset before this one is highlighted, which gives the same end state because
        // no view is styled twice.
        blank20Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blank5Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank5Option);
                blank10Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank10Option);
                blank20Option.setBackgroundResource(R.drawable.blankbtnbg);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.colorPrimary,
                        blank20Option);
                blank50Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank50Option);
                blank100Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank100Option);
                multiLineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (multiLineSwitch.isChecked()) {
                            // Two rows of ten entries make twenty lines, 40 characters in total.
                            blankPreview.setText(
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n");

                        } else {
                            // A group of ten spaces concatenated with a group of six gives 16,
                            // which is four fifths of 20.
                            blankPreview.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" + "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");

                        }

                    }

                });

                if (multiLineSwitch.isChecked()) {
                    blankPreview.setText(
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n");
                } else {
                    blankPreview.setText("\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" + "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");

                }

            }
        });


        // Option 50 gives forty spaces on one line or fifty single-space lines. Its own highlight
        // is applied after the other four are reset.
        blank50Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blank5Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank5Option);
                blank10Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank10Option);
                blank20Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank20Option);
                blank100Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank100Option);

                blank50Option.setBackgroundResource(R.drawable.blankbtnbg);

                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.colorPrimary,
                        blank50Option);
                multiLineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (multiLineSwitch.isChecked()) {
                            // Five rows of ten entries give fifty lines and 100 characters.
                            blankPreview.setText(
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n");

                        } else {
                            // Four groups of ten give 40 spaces, four fifths of 50.
                            blankPreview.setText(
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");

                        }

                    }

                });

                // Same text as the listener above, applied immediately for the current switch
                // state.
                if (multiLineSwitch.isChecked()) {
                    blankPreview.setText(
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n");
                } else {
                    blankPreview.setText(
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");

                }

            }
        });

        // Option 100 is the largest size. It gives eighty spaces on one line or one hundred
        // single-space lines.
        blank100Option.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blank5Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank5Option);
                blank10Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank10Option);
                blank20Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank20Option);
                blank50Option.setBackground(null);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.white,
                        blank50Option);


                blank100Option.setBackgroundResource(R.drawable.blankbtnbg);
                ShareHelper.tintText(ModiSons_BlankMessageActivity.this, R.color.colorPrimary,
                        blank100Option);
                multiLineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (multiLineSwitch.isChecked()) {
                            // Ten rows of ten entries make 100 lines and 200 characters, the
                            // longest text this screen produces.
                            blankPreview.setText(
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                                    "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n");

                        } else {
                            // Eight groups of ten give 80 spaces, again four fifths of the option
                            // number.
                            blankPreview.setText(
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                                    "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");

                        }

                    }

                });

                // Applies the current switch state right away, in the same way as the other four
                // option handlers.
                if (multiLineSwitch.isChecked()) {
                    blankPreview.setText(
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" +
                            "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n" + "\u00A0\n");
                } else {
                    blankPreview.setText(
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0" +
                            "\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0\u00A0");

                }

            }
        });
        // The wapp row picks a share route from the installed apps. With both installed it shows
        // cleanLayout, with only Business it takes the view-intent route, and with only WhatsApp
        // it takes the ACTION_SEND route. With neither installed nothing happens and no message is
        // shown.
        wapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean waBusinessInstalled = true;
              // Both lookups go through checkIfAppInstalled, each one a separate package-manager
              // query made on every click.
              boolean waInstalled = checkIfAppInstalled("com.whatsapp");
              waBusinessInstalled = checkIfAppInstalled("com.whatsapp.w4b");
              // The combined case is tested first, so a device with both apps never shares
              // directly from this row and always gets the overlay.
              if (waInstalled && waBusinessInstalled){
                  cleanLayout.setVisibility(View.VISIBLE);
              } else if (waBusinessInstalled){
                  Intent intent = ShareHelper.createIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW,
                          "com.whatsapp.w4b");
                  StringBuilder stringBuilder = ShareHelper.createMessageBuilder("https://api.whatsapp.com/send?phone=&text=");
                  ShareHelper.attachText(blankPreview, stringBuilder, intent);
                  // A failed resolve is silent here, unlike on the business button, which shows a
                  // toast.
                  if (intent
                          .resolveActivity(getApplication()
                                  .getPackageManager()) != null) {
                      startActivity(intent);
                  }
              } else if (waInstalled){
                  PackageManager pm = getPackageManager();


                  try {
                      Intent waIntent = new Intent(Intent.ACTION_SEND);
                      waIntent.setType("text/plain");
                      // checkIfAppInstalled has already found com.whatsapp on this branch. The
                      // catch runs only if this second lookup now fails.
                      pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                      //Check if package exists or not. If not then code
                      //in catch block will be called
                      waIntent.setPackage("com.whatsapp");

                      waIntent.putExtra(Intent.EXTRA_TEXT, blankPreview.getText().toString());
                      startActivity(Intent.createChooser(waIntent, "Share with"));

                  } catch (PackageManager.NameNotFoundException e) {
                      Toast.makeText(getApplicationContext(), "WhatsApp not Installed",
                              Toast.LENGTH_SHORT).show();

                  }
              }
            }
        });

        // Clears only the preview text. The selected option's highlight and its switch listener
        // stay, so toggling the switch afterwards refills the preview with that option's size.
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                blankPreview.setText("");
            }
        });

        // The toolbar back icon reuses onBackPressed. It therefore dismisses the overlay first
        // when visible and otherwise resets intoBlank and goes through the interstitial.
        findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.info_blank, menu);
        // Returning true makes the inflated info_blank menu visible.
        return true;
    }

    /**
     * Reports whether a package with the given name is installed. The parameter is a package name
     * such as com.whatsapp, not a URI. getPackageInfo throws NameNotFoundException for an unknown
     * package, and that exception becomes false.
     */
    private boolean checkIfAppInstalled(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // GET_ACTIVITIES asks for activity data that is never read. Only whether the call
            // returns or throws decides the result.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

}
