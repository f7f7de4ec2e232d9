/*
 * Repeats a piece of text a chosen number of times and shares the result with WhatsApp or WhatsApp
 * Business. Each flip tap appends count copies of the input to repeatedText, one per line when the
 * switch is on and separated by spaces otherwise, then shows the whole accumulated string; the
 * delete button resets it along with both inputs. The share box checks which of the two packages
 * are installed. It sends straight to the one present, or shows the cleanLayout overlay when both
 * are; the whatsappButton and buisnessButton listeners each send to one app. Back closes that
 * overlay first, and otherwise runs AdHelper.beforeBack and an AdManager interstitial with
 * TextRepeaterToMainNav.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvifen.gbnstorysaver.gbtool.R;

import app.ads.ui.TextRepeaterToMainNav;
import app.share.ShareHelper;
import ads.splash.AdManager;

@SuppressLint("WrongConstant")
public class ModiSons_TextRepeaterActivity extends AppCompatActivity {
    
    /**
     * These views are bound in onCreate and read by the listeners set up there, so they are null
     * until onCreate has run.
     */
    public EditText textEdit;
    public EditText countEdit;
    public RelativeLayout flipButton;
    public Switch repeatSwitch;
    public ConstraintLayout cleanLayout;
    public TextView resultView;

    /**
     * Holds every copy made so far. It grows with each flip tap, and only the delete button
     * empties it.
     */
    public String repeatedText = "";


    @Override
    public void onBackPressed() {
        // Back first closes the share-choice overlay if it is showing; only when the overlay is
        // hidden does back run the ad transition to the main screen.
        if (this.cleanLayout.getVisibility() == View.VISIBLE) {
            this.cleanLayout.setVisibility(View.GONE);
        }
        else {

            AdHelper.beforeBack();

            AdManager.getInstance(ModiSons_TextRepeaterActivity.this).showInterstitial(new TextRepeaterToMainNav(this), AdManager.innerClickCountSwitch);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_repeater);

        // The native ad is requested once here, into ad_banner, with the two native ids from
        // AdManager.
        AdManager.getInstance(ModiSons_TextRepeaterActivity.this).showNativeWithIds((ViewGroup) findViewById(R.id.ad_banner),(TextView) findViewById(R.id.txtNoSpace),AdManager.admobNativeId,AdManager.fbNativeId);

        this.textEdit = (EditText) findViewById(R.id.rpt_txt);
        this.countEdit = (EditText) findViewById(R.id.rpt_no);
        this.flipButton = (RelativeLayout) findViewById(R.id.flip_btn);
        this.resultView = (TextView) findViewById(R.id.rpt_view);
        this.repeatSwitch = (Switch) findViewById(R.id.switch3);
        LinearLayout shareBox_wapp = (LinearLayout) findViewById(R.id.wapp);
        LinearLayout deleteButton = (LinearLayout) findViewById(R.id.del_btn);
        this.cleanLayout = (ConstraintLayout) findViewById(R.id.clean_lay);
        Button whatsappButton = (Button) findViewById(R.id.wappbtn);
        Button buisnessButton = (Button) findViewById(R.id.wabuss_btn);

        this.cleanLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ModiSons_TextRepeaterActivity.this.cleanLayout.setVisibility(View.GONE);
                ModiSons_TextRepeaterActivity.this.getWindow().setNavigationBarColor(ModiSons_TextRepeaterActivity.this.getResources().getColor(R.color.grey));
            }
        });

        // Shares the result view's text through a chooser limited to the com.whatsapp package; the
        // chooser is started only after the package lookup succeeds.
        whatsappButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                PackageManager manager = ModiSons_TextRepeaterActivity.this.getPackageManager();
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    // getPackageInfo throws NameNotFoundException when WhatsApp is absent, which
                    // sends control to the toast.
                    manager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    i.setPackage("com.whatsapp");
                    String text = ModiSons_TextRepeaterActivity.this.resultView.getText().toString();
                    i.putExtra(Intent.EXTRA_TEXT, text);
                    ModiSons_TextRepeaterActivity.this.startActivity(Intent.createChooser(i, "Share with"));
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(ModiSons_TextRepeaterActivity.this.getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buisnessButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The intent is made by ShareHelper.createIntent for the com.whatsapp.w4b package.
                // appendTextToIntent then receives the result view, a builder that starts with the
                // send URL with an empty phone, and the intent.
                Intent waIntent = ShareHelper.createIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");
                StringBuilder sb = ShareHelper.newStringBuilder("https://api.whatsapp.com/send?phone=&text=");
                ShareHelper.appendTextToIntent(ModiSons_TextRepeaterActivity.this.resultView, sb, waIntent);
                // The intent is started only if some activity resolves it; otherwise a toast says
                // the app is missing.
                if (waIntent.resolveActivity(ModiSons_TextRepeaterActivity.this.getApplication().getPackageManager()) != null) {
                    ModiSons_TextRepeaterActivity.this.startActivity(waIntent);
                } else {
                    Toast.makeText(ModiSons_TextRepeaterActivity.this.getApplicationContext(), "WhatsApp Bussiness is not installed :(", Toast.LENGTH_LONG).show();
                }
            }
        });

        this.flipButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // Both fields must be non-empty. A count that parseInt refuses (not a number, or
                    // out of the int range) shows a toast, and 0 or a negative number adds nothing.
                    if (ModiSons_TextRepeaterActivity.this.textEdit.getText().toString().equals("") || ModiSons_TextRepeaterActivity.this.countEdit.getText().toString().equals("")) {
                        Toast.makeText(ModiSons_TextRepeaterActivity.this.getApplicationContext(), "Some fields are empty", Toast.LENGTH_SHORT).show();
                    } else if (ModiSons_TextRepeaterActivity.this.repeatSwitch.isChecked()) {
                        String text = ModiSons_TextRepeaterActivity.this.textEdit.getText().toString();
                        int count = Integer.parseInt(ModiSons_TextRepeaterActivity.this.countEdit.getText().toString());

                        // Each pass appends one copy plus its separator to repeatedText, and the
                        // view then shows the whole accumulated string. Example: text hi, count 3,
                        // switch on, starting empty gives hi\nhi\nhi\n. A later tap with count 1
                        // and the switch off gives hi\nhi\nhi\nhi followed by a space.
                        for(int i = 0; i < count; ++i) {
                            ModiSons_TextRepeaterActivity activity = ModiSons_TextRepeaterActivity.this;
                            StringBuilder sb = new StringBuilder();
                            sb.append(activity.repeatedText);
                            sb.append(text);
                            sb.append("\n");
                            activity.repeatedText = sb.toString();
                        }
                        ModiSons_TextRepeaterActivity.this.resultView.setText(ModiSons_TextRepeaterActivity.this.repeatedText);
                    } else {
                        String text = ModiSons_TextRepeaterActivity.this.textEdit.getText().toString();
                        int count = Integer.parseInt(ModiSons_TextRepeaterActivity.this.countEdit.getText().toString());
                        for(int i = 0; i < count; ++i) {
                            ModiSons_TextRepeaterActivity activity = ModiSons_TextRepeaterActivity.this;
                            StringBuilder sb = new StringBuilder();
                            sb.append(activity.repeatedText);
                            sb.append(text);
                            sb.append(" ");
                            activity.repeatedText = sb.toString();

                        }
                        ModiSons_TextRepeaterActivity.this.resultView.setText(ModiSons_TextRepeaterActivity.this.repeatedText);
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(ModiSons_TextRepeaterActivity.this.getApplicationContext(), "Enter a valid count", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareBox_wapp.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Check which WhatsApp variants are installed
                boolean whatsappInstalled = false;
                try {
                    ModiSons_TextRepeaterActivity.this.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    whatsappInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }
                // businessInstalled starts true and the exception clears it, while
                // whatsappInstalled starts false and success sets it; each ends true only when its
                // lookup succeeds.
                boolean businessInstalled = true;
                try {
                    ModiSons_TextRepeaterActivity.this.getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    businessInstalled = false;
                }
                // With both apps installed the overlay lets the user pick; with neither, no branch
                // runs and the tap does nothing.
                if (whatsappInstalled && businessInstalled) {
                    ModiSons_TextRepeaterActivity.this.cleanLayout.setVisibility(View.VISIBLE);
                } else if (businessInstalled) {
                    Intent waIntent = ShareHelper.createIntent(Intent.ACTION_MAIN, Intent.ACTION_VIEW, "com.whatsapp.w4b");
                    StringBuilder sb = ShareHelper.newStringBuilder("https://api.whatsapp.com/send?phone=&text=");
                    ShareHelper.appendTextToIntent(ModiSons_TextRepeaterActivity.this.resultView, sb, waIntent);
                    if (waIntent.resolveActivity(ModiSons_TextRepeaterActivity.this.getApplication().getPackageManager()) != null) {
                        ModiSons_TextRepeaterActivity.this.startActivity(waIntent);
                    }
                } else if (whatsappInstalled) {
                    PackageManager manager = ModiSons_TextRepeaterActivity.this.getPackageManager();
                    try {
                        Intent i = new Intent(Intent.ACTION_SEND);
                        i.setType("text/plain");
                        manager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        i.setPackage("com.whatsapp");
                        String text = ModiSons_TextRepeaterActivity.this.resultView.getText().toString();
                        i.putExtra(Intent.EXTRA_TEXT, text);
                        ModiSons_TextRepeaterActivity.this.startActivity(Intent.createChooser(i, "Share with"));
                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(ModiSons_TextRepeaterActivity.this.getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Emptying repeatedText makes the next flip start from nothing; the result view is
                // set to a single space, not an empty string.
                ModiSons_TextRepeaterActivity.this.repeatedText = "";
                ModiSons_TextRepeaterActivity.this.resultView.setText(" ");
                ModiSons_TextRepeaterActivity.this.textEdit.setText("");
                ModiSons_TextRepeaterActivity.this.countEdit.setText("");
            }
        });
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The arrow goes through onBackPressed, so it also closes the overlay first when
                // that is visible.
                ModiSons_TextRepeaterActivity.this.onBackPressed();
            }
        });
    }

}
