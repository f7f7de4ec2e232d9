/*
 * Hosts the app's home menu. onCreate keeps the screen on, binds each tile to a listener object
 * built with this activity and shows a cached native ad, and the shake and cleaner tiles are made
 * visible only below API level R. Storage-permission outcomes come back through
 * onRequestPermissionsResult, which routes by request code: 1 opens the story saver behind an
 * interstitial, 2 opens the cleaner when either of two hard-coded packages is installed, and 4
 * opens the reshare screen. Each denial shows the same dialog, whose Ok button requests
 * READ_EXTERNAL_STORAGE again with the same code, so the cycle can repeat until the permission is
 * granted or the user cancels.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.syvifen.gbnstorysaver.gbtool.R;

import app.ads.ui.MainTextRepeaterClickListener;
import app.ads.ui.MainFakeStoryClickListener;
import app.ads.ui.MainFakeProfileClickListener;
import app.ads.ui.MainEmotionClickListener;
import app.ads.ui.MainBackClickListener;
import app.ads.ui.MainShakeClickListener;
import app.ads.ui.MainStoragePermissionClickListener;
import app.ads.ui.MainWhatsWebClickListener;
import app.ads.ui.MainCleanerClickListener;
import app.story.saver.main.ui.StickerClickListener;
import app.ads.ui.MainAdClickListener;
import app.ads.ui.MainFeatureClickListener;
import app.ads.ui.MainInstaReShareClickListener;
import app.ads.ui.MainToStorySaverNav;
import app.ads.ui.StartTapToStartAction;
import app.ads.ui.ShowInterstitialClick;
import app.ads.ui.TextMagicClick;
import app.ads.ui.MainTextToEmojiClickListener;

import ads.splash.AdManager;

@SuppressLint({"WrongConstant", "ResourceType"})
public class ModiSons_MainActivity extends AppCompatActivity {
    // Back never finishes directly. It hands StartTapToStartAction to the interstitial and passes
    // innerClickCountSwitch.
    @Override
    public void onBackPressed() {
        AdHelper.beforeInterstitial();
        AdManager.getInstance(this).showInterstitial(new StartTapToStartAction(this),
                AdManager.innerClickCountSwitch);
    }

    // Request code for the storage permission. The denial dialogs of 1 and 2 re-request with it.
    public int permissionRequestCode = 1;

    // Kept as fields because onCreate both changes their visibility and sets their listeners.
    public LinearLayout shakeLayout, cleanerLayout ,fakeStoryLayout, fakeProfileLayout;



    @Override
    public  void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main);

        fakeStoryLayout = findViewById(R.id.llFakeStory);
        fakeProfileLayout = findViewById(R.id.llFakeProfile);
        shakeLayout = findViewById(R.id.llShake);
        cleanerLayout = findViewById(R.id.llCleaner);


        // Below Build.VERSION_CODES.R the shake and cleaner tiles are shown; on R and later they
        // keep the visibility set in the layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R){
            shakeLayout.setVisibility(View.VISIBLE); cleanerLayout.setVisibility(View.VISIBLE);
        }


        // Each listener is constructed with this activity, and what a tap does is defined in those
        // classes rather than here.
        findViewById(R.id.ivBack).setOnClickListener(new MainBackClickListener(this));

        shakeLayout.setOnClickListener(new MainShakeClickListener(this));

        findViewById(R.id.llStory).setOnClickListener(new MainStoragePermissionClickListener(this));

        findViewById(R.id.llWeb).setOnClickListener(new MainWhatsWebClickListener(this));

        cleanerLayout.setOnClickListener(new MainCleanerClickListener(this));

        findViewById(R.id.llSticker).setOnClickListener(new StickerClickListener(this));

        findViewById(R.id.llCaption).setOnClickListener(new MainAdClickListener(this));

        findViewById(R.id.llDirect).setOnClickListener(new MainFeatureClickListener(this));

        findViewById(R.id.llInsta).setOnClickListener(new MainInstaReShareClickListener(this));

        findViewById(R.id.llBlank).setOnClickListener(new ShowInterstitialClick(this));

        findViewById(R.id.llMagicTxt).setOnClickListener(new TextMagicClick(this));

        findViewById(R.id.llText2Emoji).setOnClickListener(new MainTextToEmojiClickListener(this));

        findViewById(R.id.llTextRepeater).setOnClickListener(new MainTextRepeaterClickListener(this));

        fakeStoryLayout.setOnClickListener(new MainFakeStoryClickListener(this));

        fakeProfileLayout.setOnClickListener(new MainFakeProfileClickListener(this));

        findViewById(R.id.llEmotion).setOnClickListener(new MainEmotionClickListener(this));

        // Shows the ad cached by the ad manager in ad_banner, with txtNoSpace passed as the second
        // view.
        AdManager.getInstance(this).showCachedNative(findViewById(R.id.ad_banner),
                findViewById(R.id.txtNoSpace));

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == permissionRequestCode){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                // Unlike the back press, this call passes mainClickCountSwitch.
                AdManager.getInstance(this).showInterstitial(new MainToStorySaverNav(this),
                        AdManager.mainClickCountSwitch);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required!");
                builder.setMessage("Please enable the required permission to access this feature");
                // Ok re-requests with the same code, so its result returns to this method and to
                // the same branch.
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        ActivityCompat.requestPermissions(ModiSons_MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, ModiSons_MainActivity.this.permissionRequestCode);
                    }
                };
                builder.setPositiveButton("Ok", okListener);


                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel only dismisses the dialog; nothing else runs and the feature
                        // stays closed.
                        dialogInterface.dismiss();

                    }
                };

                builder.setNegativeButton("Cancel", cancelListener);

                builder.create().show();

            }
        } else if (requestCode == 2){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent ;
                // Each package is looked up separately and a NameNotFoundException marks it
                // absent. The cleaner opens if either package is present.
                boolean isAppInstalled = false;
                boolean isbusnessAppInstalled = false;

                try {
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                    isAppInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    isAppInstalled= false;
                }
                try {
                    getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    isbusnessAppInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                    isbusnessAppInstalled= false;
                }

                if(isAppInstalled || isbusnessAppInstalled)
                {

                    intent = new Intent(ModiSons_MainActivity.this, ModiSons_CleanerActivity.class);
                    startActivity(intent);
                }
                else{


                    // Neither package is present, so only a toast is shown and there is no
                    // navigation.
                    Toast.makeText(getApplicationContext(),"Any WhatsApp is not installed :(", Toast.LENGTH_SHORT).show();

                }

            } else{
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required!");
                builder.setMessage("Please enable the required permission to access this feature");
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // Uses the literal 2 rather than the field, so this branch's retry stays
                        // on code 2.
                        ActivityCompat.requestPermissions(ModiSons_MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                    }
                };
                builder.setPositiveButton("Ok", okListener);


                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                };

                builder.setNegativeButton("Cancel", cancelListener);

                builder.create().show();


            }
        } else if(requestCode == 4){
            // A grant for code 4 opens the reshare screen directly, with no interstitial and no
            // package check.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Intent intent ;
                intent = new Intent(ModiSons_MainActivity.this, ModiSons_InstaReShareActivity.class);
                startActivity(intent);

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Required!");
                builder.setMessage("Please enable the required permission to access this feature");
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        // The retry stays on code 4, so the answer returns to this branch.
                        ActivityCompat.requestPermissions(ModiSons_MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 4);
                    }
                };
                builder.setPositiveButton("Ok", okListener);


                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();

                    }
                };

                builder.setNegativeButton("Cancel", cancelListener);

                builder.create().show();
            }
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
