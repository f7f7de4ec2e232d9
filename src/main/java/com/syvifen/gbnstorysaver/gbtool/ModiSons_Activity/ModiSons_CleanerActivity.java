/*
 * Counts the sent files a messaging app keeps in its media folders and deletes the categories the
 * user ticks. A spinner picks one of two app variants. Its handler sets selectedApp and counts six
 * categories at once. A background thread repeats that counting every two seconds on the UI thread
 * until the activity is destroyed. The clean button reads selectedApp and the six check boxes,
 * empties the ticked folders, and plays an overlay animation; when it ends, the overlay hides and
 * every box is unticked. From API 30 the first variant's paths move under an Android/media prefix.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.syvifen.gbnstorysaver.gbtool.R;

import app.ads.ui.CleanerToMainAction;

import ads.splash.AdManager;

import app.share.ShareHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the whole screen: the view fields below are filled in onCreate. The spinner handler, the
 * refresh thread's posted Runnable and the clean button all read and write them, so they are
 * fields rather than locals.
 */
@SuppressLint("ResourceType")
public class ModiSons_CleanerActivity extends AppCompatActivity {

    /**
     * One count label per category. The spinner handler and the refresh Runnable overwrite each
     * label with a number, a colour and a bold or normal typeface. Bold with the primary colour
     * marks a category that has files; normal with the clean colour marks zero.
     */
    public TextView vidCountText, imgCountText, audCountText, docCountText, voiceCountText, gifCountText;
    /**
     * One box per category, in the same order as the labels. The clean handler deletes only the
     * categories whose box is ticked. The animation-end listener unticks all six.
     */
    public CheckBox imgCheckBox, audCheckBox, vidCheckBox, docCheckBox, voiceCheckBox, gifCheckBox;
    public Spinner spinner;
    /**
     * Holds the spinner's current choice as display text, and the other handlers branch on it by
     * string equality. It starts empty, so neither branch of the refresh Runnable or the clean
     * handler matches until the spinner first reports a selection. It is read and written only on
     * the UI thread: in the spinner handler, the posted Runnable and the click handler.
     */
    public String selectedApp = "";
    /**
     * The overlay that covers the screen while the clean animation plays. It is made visible after
     * a deletion and set to GONE again when the animation ends.
     */
    public ConstraintLayout cleanLayout;
    /**
     * Plays the clean animation. Its end is what hides the overlay and resets the boxes.
     */
    public LottieAnimationView animation;
    // Refreshes the counts while the screen lives; interrupted when it is destroyed.
    public Thread refreshThread;


    /**
     * AdHelper.onBack() runs first. The interstitial request is then given a CleanerToMainAction
     * built from this activity, along with AdManager.innerClickCountSwitch. The on-screen back
     * arrow also routes through here.
     */
    @Override
    public void onBackPressed() {
        AdHelper.onBack();
        AdManager.getInstance(this).showInterstitial(new CleanerToMainAction(this),AdManager.innerClickCountSwitch);
    }

    /**
     * Stops the background counter once the screen goes away. Without it, the loop would keep
     * posting UI work for a destroyed activity every two seconds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the thread is asleep, the interrupt makes Thread.sleep throw InterruptedException.
        // The loop catches it and breaks out.
        refreshThread.interrupt();
    }

    /**
     * Wires the whole screen in order. The ad slot comes first, then the two install checks, the
     * view lookups, the spinner with its counting handler and the start of the refresh thread. The
     * clean button and the back arrow are wired last. The spinner handler must exist before the
     * thread starts, because the thread does nothing until selectedApp is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cleaner);

        // The banner container and the no-space text view are handed to AdManager together with
        // the two native ad ids. This screen does nothing more with them.
        ViewGroup adContainer = findViewById(R.id.ad_banner);
        TextView txtNoSpace = findViewById(R.id.txtNoSpace);
        AdManager.getInstance(this).showNativeWithIds(adContainer, txtNoSpace, AdManager.admobNativeId, AdManager.fbNativeId);

        //region check wa and wa business are installed or not

        boolean isInstalled = false;
        // getPackageInfo throws NameNotFoundException when the package is absent. The catch turns
        // that into false, so the flag reflects whether the first variant is installed right now.
        try {
            getPackageManager().getPackageInfo("com.whatsapp",
                    PackageManager.GET_ACTIVITIES);
            isInstalled = true;

        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }

        // The same probe for the second variant's package. Its result is only used later, to let
        // spinner positions past the first two through.
        boolean isInstalledBusiness = false;
        try {
            getPackageManager().getPackageInfo("com.whatsapp.w4b",
                    PackageManager.GET_ACTIVITIES);
            isInstalledBusiness = true;

    } catch (PackageManager.NameNotFoundException e) {
            isInstalledBusiness = false;
        }

        // Anonymous listeners can capture only effectively final locals, so the two flags are
        // copied into finals. Their values are fixed at creation; installing or removing an app
        // later does not change them.
        final boolean isWaInstalled = isInstalled;
        final boolean isWaBusinessInstalled = isInstalledBusiness;


        //endregion

        vidCountText = findViewById(R.id.vidCount);
        imgCountText = (TextView) findViewById(R.id.imgCount);
        audCountText = (TextView) findViewById(R.id.audCount);
        docCountText = (TextView) findViewById(R.id.docCount);
        voiceCountText = (TextView) findViewById(R.id.voiceCount);
        gifCountText = (TextView) findViewById(R.id.gifCount);
        // The clean button is a local, because only its own click listener is set here and nothing
        // else reads it.
        TextView cleanBtn = (TextView) findViewById(R.id.clean);
        imgCheckBox = (CheckBox) findViewById(R.id.img);
        audCheckBox = (CheckBox) findViewById(R.id.aud);
        vidCheckBox = (CheckBox) findViewById(R.id.vid);
        docCheckBox = (CheckBox) findViewById(R.id.doc);
        voiceCheckBox = (CheckBox) findViewById(R.id.voice);
        gifCheckBox = (CheckBox) findViewById(R.id.gif);
        spinner = (Spinner) findViewById(R.id.spinner2);
        cleanLayout = (ConstraintLayout) findViewById(R.id.clean_lay);
        // The empty listener makes the overlay clickable. While it is visible it consumes taps, so
        // they do not reach the check boxes or the button beneath it during the animation.
        cleanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        animation = (LottieAnimationView) findViewById(R.id.anim);
        // Doubling the playback speed halves how long the overlay stays up before the end listener
        // hides it.
        animation.setSpeed(2f);

        // The spinner entries come from the R.array.numbers resource. Positions 0 and 1 are mapped
        // to the two app values by the handler below, not by the entry text.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.numbers, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // A linear-gradient shape with a 3-pixel stroke and an 8-pixel corner radius gives the
        // spinner its outlined background. No gradient colours are set, so only the stroke and
        // corners show.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setStroke(3, Color.parseColor("#026D6E"));
        drawable.setCornerRadius(8);
        spinner.setBackground(drawable);
        spinner.setAdapter(adapter);


        // Android's Spinner reports its initial selection after layout, so this handler also
        // produces the first counts without any tap. It fills the labels once; the refresh thread
        // keeps them current after that.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The selected view comes from android.R.layout.simple_spinner_item, which is a
                // TextView, so the cast holds. The chosen text is then recoloured with the primary
                // colour.
                TextView myText = (TextView) view;
                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, myText);


                // Position 0 selects the first app and position 1 the second. Any later position
                // copies the entry text into selectedApp, but only when at least one variant was
                // installed at creation. Otherwise selectedApp keeps its previous value.
                if (position == 0) {
                    selectedApp = "WhatsApp";
                    spinner.setSelection(0);
                    Log.e("akska", "wa");

                } else if (position == 1) {
                    Log.e("akska", "wa b");

                    spinner.setSelection(1);
                    selectedApp = "WhatsApp Business";

                } else if (isWaInstalled || isWaBusinessInstalled) {
                    // For positions of 2 or more, the entry text itself becomes selectedApp. The
                    // branches below act only when that text equals one of the two app strings
                    // exactly.
                    selectedApp = parent.getItemAtPosition(position).toString();
                }


                // The first variant's pass checks no install state. Each category reads its
                // folder, and a missing folder simply yields a zero row.
                if (selectedApp.equals("WhatsApp")) {

                    File imgfile;
                    File audfile;
                    File vidfile;
                    File docfile;
                    File giffile;

                    //region wa image

                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        // From API 30 the path carries the Android/media prefix for the app's
                        // package; older levels use the top-level folder. The same choice is
                        // repeated for every category in all three handlers, so a path change has
                        // to be made in each copy.
                        imgfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/Sent/"));
                    } else {
                        imgfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp/Media/WhatsApp Images/Sent/"));
                    }
                    // list() gives the names and listFiles() the File objects for the same folder.
                    // Both return null when the folder does not exist or cannot be read, and the
                    // null check below guards the loop through that.
                    String imgstring[] = imgfile.list();
                    File imgfiles[] = imgfile.listFiles();
                    // Zero or one entry counts as empty. For example, a folder holding only a
                    // marker file, or a single photo, shows 0 in the clean colour with a normal
                    // typeface.
                    if (imgstring == null || imgstring.length <= 1) {
                        imgCountText.setText("" + 0);
                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, imgCountText);
                        imgCountText.setTypeface(null, Typeface.NORMAL);
                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, imgCheckBox);
                    } else {
                        // The label is rewritten on each match, so the last write shows the final
                        // count. Example: a.jpg, b.png and notes.txt produce writes of 1 and 2,
                        // and the label ends at 2. If there are two or more entries but none
                        // match, the label keeps what it showed before.
                        int counter = 0;
                        for (File f : imgfiles) {
                            String s = f.getName();
                            // endsWith is case-sensitive, so names such as IMG.JPG are not
                            // counted, even though the clean step would delete them.
                            if (s.endsWith(".jpg") || s.endsWith(".png") || s.endsWith(".jpeg")) {
                                counter++;

                                ShareHelper.setNumberText("", counter, imgCountText);
                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, imgCountText);
                                imgCountText.setTypeface(imgCountText.getTypeface(), Typeface.BOLD);
                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, imgCheckBox);
                            }
                        }

                    }

                    //endregion

                    //region wa audio

                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        audfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/Sent/"));
                    } else {
                        audfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp/Media/WhatsApp Audio/Sent/"));
                    }
                    String audstring[] = audfile.list();
                    File audfiles[] = audfile.listFiles();
                    // The audio row counts every entry except the exact name ".nomedia". Any other
                    // file or subfolder adds one.
                    if (audstring == null || audstring.length <= 1) {
                        audCountText.setText("" + 0);
                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, audCountText);
                        audCountText.setTypeface(null, Typeface.NORMAL);
                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, audCheckBox);
                    } else {
                        int counter = 0;
                        for (File f : audfiles) {
                            String s = f.getName();
                            // The exact-name test skips only ".nomedia". The doc, voice and gif
                            // rows use endsWith(".nomedia"), which also skips names such as
                            // "x.nomedia".
                            if (s.equals(".nomedia")) {

                            } else {
                                counter++;
                                ShareHelper.setNumberText("", counter, audCountText);
                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, audCountText);
                                audCountText.setTypeface(audCountText.getTypeface(), Typeface.BOLD);
                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, audCheckBox);
                            }

                        }

                    }

                    //endregion

                    //region wa video

                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        vidfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/Sent/"));
                    } else {
                        vidfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp/Media/WhatsApp Video/Sent/"));
                    }

                    // The video row checks listFiles() for null first. That short-circuit keeps
                    // the following list() call from running on a missing folder.
                    File vidfiles[] = vidfile.listFiles();
                    if (vidfiles == null || vidfile.list().length <= 1) {
                        vidCountText.setText("" + 0);
                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, vidCountText);
                        vidCountText.setTypeface(null, Typeface.NORMAL);
                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, vidCheckBox);
                    } else {
                        int counter = 0;
                        for (File f : vidfiles) {
                            String s = f.getName();
                            // Only names ending in ".mp4" are counted. Other entries are ignored
                            // by the count but still deleted by the clean step.
                            if (s.endsWith(".mp4")) {

                                counter++;

                                ShareHelper.setNumberText("", counter, vidCountText);
                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, vidCountText);
                                vidCountText.setTypeface(vidCountText.getTypeface(), Typeface.BOLD);
                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, vidCheckBox);

                            }

                        }

                    }

                    //endregion

                    //region wa doc

                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        docfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/Sent/"));
                    } else {
                        docfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp/Media/WhatsApp Documents/Sent/"));
                    }
                    // Same threshold as the other rows: a missing folder or one with at most one
                    // entry shows 0.
                    File docfiles[] = docfile.listFiles();
                    if (docfiles == null || docfile.list().length <= 1) {
                        docCountText.setText("" + 0);
                        docCountText.setTypeface(null, Typeface.NORMAL);
                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, docCountText);
                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, docCheckBox);
                    } else {
                        int counter = 0;
                        for (File f : docfiles) {
                            String s = f.getName();
                            // Every name not ending in ".nomedia" counts, subfolders included,
                            // because this loop does not check isDirectory.
                            if (s.endsWith(".nomedia")) {

                            } else {

                                counter++;

                                ShareHelper.setNumberText("", counter, docCountText);
                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, docCountText);
                                docCountText.setTypeface(docCountText.getTypeface(), Typeface.BOLD);
                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, docCheckBox);

                            }
                        }
                    }

                    //endregion

                    //region wa voice

                    File fileCheck = new File(ShareHelper.buildPath(new StringBuilder(),
                            (Build.VERSION.SDK_INT >= 30 ? "/Android/media/com.whatsapp" : "") + "/WhatsApp/Media/WhatsApp Voice Notes/"));
                    // The voice count reads the same folder as the delete below. If
                    // that folder is missing, the row keeps whatever state it last had.
                    if (fileCheck.exists()) {
                        // Unlike the other rows, voice notes are counted recursively by
                        // listMediaFiles. Files inside subfolders add to the count, while any
                        // entry ending in ".nomedia" is skipped along with its contents.
                        List<File> files = listMediaFiles(new File(ShareHelper.buildPath(new StringBuilder(),
                                (Build.VERSION.SDK_INT >= 30 ? "/Android/media/com.whatsapp" : "") + "/WhatsApp/Media/WhatsApp Voice Notes/")));
                        // The count is the size of the flattened list. Example: a folder holding
                        // .nomedia, a.opus and a subfolder with b.opus and c.opus gives 3.
                        int counter = files.size();
                        // Any voice note turns the row on; the marker is not counted.
                        if (counter > 0) {
                            // This row also enables or disables its box by the count, so an empty
                            // voice folder cannot be ticked. The other rows in this pass leave
                            // enablement to the refresh thread.
                            voiceCheckBox.setEnabled(true);
                            ShareHelper.setNumberText("", counter, voiceCountText);
                            ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, voiceCountText);
                            voiceCountText.setTypeface(voiceCountText.getTypeface(), Typeface.BOLD);
                            // The tint is set straight from the colour resource through
                            // setButtonTintList, where the other rows use
                            // ShareHelper.setButtonTintRes. The visible result for the box is the
                            // same colour.
                            voiceCheckBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
                        } else {
                            voiceCheckBox.setEnabled(false);
                            voiceCountText.setText("0");
                            ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, voiceCountText);
                            voiceCountText.setTypeface(null, Typeface.NORMAL);
                            voiceCheckBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.clean)));
                        }
                    }

                    //endregion

                    //region wa gif

                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        giffile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gifs/Sent/"));
                    } else {
                        giffile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp/Media/WhatsApp Animated Gifs/Sent/"));
                    }
                    // The GIF row follows the video pattern: a null listing or at most one entry
                    // shows 0, and anything not ending in ".nomedia" is counted.
                    File giffiles[] = giffile.listFiles();
                    if (giffiles == null || giffile.list().length <= 1) {
                        gifCountText.setText("" + 0);
                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, gifCountText);
                        gifCountText.setTypeface(null, Typeface.NORMAL);
                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, gifCheckBox);
                    } else {
                        // Declared inside this else-block, so it starts from zero on every
                        // selection and does not mix with the other rows' counters.
                        int counter10 = 0;
                        for (File f : giffiles) {
                            String s = f.getName();
                            if (s.endsWith(".nomedia")) {

                            } else {

                                counter10++;


                                ShareHelper.setNumberText("", counter10, gifCountText);
                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, gifCountText);
                                gifCountText.setTypeface(gifCountText.getTypeface(), Typeface.BOLD);
                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, gifCheckBox);

                            }
                        }

                    }

                    //endregion

                } else if (selectedApp.equals("WhatsApp Business")) {

                    // The package is probed again at selection time, not read from the flag
                    // captured at creation. A variant removed since the screen opened is therefore
                    // caught here.
                    boolean isInstalledBuss = false;
                    try {
                        getPackageManager().getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                        isInstalledBuss = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        isInstalledBuss = false;
                    }
                    if (isInstalledBuss) {

                        // A single counter serves all business rows. The image loop starts from
                        // this zero, and each later row resets it before counting.
                        int counter = 0;

                        //region wa business image


                        if (!new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/")).exists()) {
                            // A missing base folder shows a generic error and returns from the
                            // handler. The rows then keep whatever the previous selection left,
                            // until the refresh thread rewrites them.
                            Toast.makeText(getApplicationContext(), "Something went wrong...", Toast.LENGTH_SHORT).show();
                            return;
                        } else {

                            // The app's name is shown as a toast on every successful selection of
                            // this variant, including the initial report once it is selected.
                            Toast.makeText(getApplicationContext(), "WhatsApp Business", Toast.LENGTH_SHORT).show();

                            // This variant's paths have no SDK-level switch; the same top-level
                            // folder is used on every API level.
                            File imgfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/WhatsApp Business/Media/WhatsApp Business Images/Sent/"));
                            String imgstring[] = imgfile.list();
                            File imgfiles[] = imgfile.listFiles();
                            if (imgstring == null || imgstring.length <= 1) {
                                imgCountText.setText("" + 0);
                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, imgCountText);
                                imgCountText.setTypeface(null, Typeface.NORMAL);
                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, imgCheckBox);
                            } else {
                                for (File f : imgfiles) {
                                    String s = f.getName();
                                    if (s.endsWith(".jpg") || s.endsWith(".png") || s.endsWith(".jpeg")) {

                                        counter++;

                                        ShareHelper.setNumberText("", counter, imgCountText);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, imgCountText);
                                        imgCountText.setTypeface(imgCountText.getTypeface(), Typeface.BOLD);
                                        // The tint is set directly from the resource, which gives
                                        // the same result as the ShareHelper tint call the other
                                        // rows use.
                                        imgCheckBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
                                    }
                                }
                            }

                        }

                        //endregion

                        //region wa business audio

                        File audfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/Media/WhatsApp Business Audio/Sent/"));
                        String audstring[] = audfile.list();
                        File audfiles[] = audfile.listFiles();
                        if (audstring == null || audstring.length <= 1) {
                            audCountText.setText("" + 0);
                            ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, audCountText);
                            audCountText.setTypeface(null, Typeface.NORMAL);
                            ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, audCheckBox);
                        } else {
                            // Reset here because the image loop may have left the shared counter
                            // above zero. Without the reset, the audio count would start from the
                            // image total.
                            counter = 0;
                            for (File f : audfiles) {
                                String s = f.getName();
                                if (s.equals(".nomedia")) {

                                } else {

                                    counter++;


                                    ShareHelper.setNumberText("", counter, audCountText);
                                    ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, audCountText);
                                    audCountText.setTypeface(audCountText.getTypeface(), Typeface.BOLD);
                                    ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, audCheckBox);
                                }

                            }

                        }

                        //endregion

                        //region wa business doc

                        File docfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/Media/WhatsApp Business Documents/Sent/"));
                        File docfiles[] = docfile.listFiles();
                        if (docfiles == null || docfile.list().length <= 1) {
                            docCountText.setText("" + 0);
                            ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, docCountText);
                            docCountText.setTypeface(null, Typeface.NORMAL);
                            ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, docCheckBox);
                        } else {
                            counter = 0;
                            for (File f : docfiles) {
                                String s = f.getName();
                                if (s.endsWith(".nomedia")) {

                                } else {

                                    counter++;


                                    ShareHelper.setNumberText("", counter, docCountText);
                                    ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, docCountText);
                                    docCountText.setTypeface(docCountText.getTypeface(), Typeface.BOLD);
                                    ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, docCheckBox);
                                }
                            }
                        }

                        //endregion

                        //region wa business voice

                        File voicefiles = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/Media/WhatsApp Business Voice Notes/"));

                        // The business voice row is counted flat, with no recursion into
                        // subfolders. That differs from the first variant's voice row, which uses
                        // listMediaFiles.
                        File voicefil[] = voicefiles.listFiles();
                        if (voicefil == null || voicefiles.list().length <= 1) {
                            voiceCountText.setText("" + 0);
                            ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, voiceCountText);
                            voiceCountText.setTypeface(null, Typeface.NORMAL);
                            ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, voiceCheckBox);
                        } else {
                            counter = 0;
                            for (File f : voicefil) {
                                String s = f.getName();
                                if (s.endsWith(".nomedia")) {

                                } else {

                                    counter++;

                                    ShareHelper.setNumberText("", counter, voiceCountText);
                                    ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, voiceCountText);
                                    voiceCountText.setTypeface(voiceCountText.getTypeface(), Typeface.BOLD);
                                    ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, voiceCheckBox);
                                }
                            }
                        }

                        //endregion

                        //region wa business gif

                        File giffile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/Media/WhatsApp Business Animated Gifs/Sent/"));
                        // The GIF row closes the business pass. It follows the same
                        // null-or-at-most-one-entry rule and the same ".nomedia" skip.
                        File giffiles[] = giffile.listFiles();
                        if (giffiles == null || giffile.list().length <= 1) {
                            gifCountText.setText("" + 0);
                            ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, gifCountText);
                            gifCountText.setTypeface(null, Typeface.NORMAL);
                            ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, gifCheckBox);
                        } else {
                            counter = 0;
                            for (File f : giffiles) {
                                String s = f.getName();
                                if (s.endsWith(".nomedia")) {

                                } else {
                                    counter++;

                                    ShareHelper.setNumberText("", counter, gifCountText);
                                    ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, gifCountText);
                                    gifCountText.setTypeface(gifCountText.getTypeface(), Typeface.BOLD);
                                    ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, gifCheckBox);
                                }
                            }
                        }

                        //endregion

                    } else {

                        // When the second variant is absent, the handler falls back to the first.
                        // It sets the adapter again and selects position 0, so the spinner shows
                        // the first entry and the refresh thread counts the first variant's
                        // folders.
                        Toast.makeText(ModiSons_CleanerActivity.this, "Oops! WA Business is not installed", Toast.LENGTH_SHORT).show();
                        selectedApp = "WhatsApp";
                        spinner.setAdapter(adapter);
                        spinner.setSelection(0);

                    }
                }
            }

            // A cleared selection changes nothing: selectedApp and the rows keep their last
            // values.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //region running thread

        refreshThread = new Thread() {

            // Counting loop for the lifetime of the screen. It never touches views itself; every
            // two seconds it hands one Runnable to the UI thread.
            @Override
            public void run() {
                // The flag check covers an interrupt that arrives while the Runnable is being
                // posted. An interrupt during sleep is handled by the catch below instead.
                while (!isInterrupted()) {
                    try {
                        // The two-second pause sets how stale the labels can get after files
                        // change outside the screen, or after a clean removes them.
                        Thread.sleep(2000);
                        // All view updates and all reads of selectedApp happen on the UI thread
                        // through this Runnable. No view or field is touched from the background
                        // thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {


                                //region wa

                                if (selectedApp.equals("WhatsApp")) {

                                    File imgfile;
                                    File vidfile;
                                    File audfile;
                                    File docfile;
                                    File giffile;

                                    //region wa image

                                    if (Build.VERSION.SDK_INT >= 30) {
                                        imgfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/Sent/"));
                                    } else {
                                        imgfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                                "/WhatsApp/Media/WhatsApp Images/Sent/"));
                                    }
                                    String imgstring[] = imgfile.list();
                                    File imgfiles[] = imgfile.listFiles();
                                    if (imgstring == null || imgstring.length <= 1) {

                                        // The refresh pass, unlike the spinner handler, disables a
                                        // box whose category is empty. A box that was ticked
                                        // before its folder emptied stays ticked but can no longer
                                        // be toggled.
                                        imgCheckBox.setEnabled(false);
                                        imgCountText.setText("" + 0);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, imgCountText);
                                        imgCountText.setTypeface(null, Typeface.NORMAL);
                                        // Two colour calls run together for each box:
                                        // ShareHelper.setCheckBoxColorRes and
                                        // ShareHelper.setButtonTintRes, both with the same colour
                                        // resource.
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, imgCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, imgCheckBox);
                                    } else {
                                        int counter = 0;
                                        for (File f : imgfiles) {
                                            // The box is enabled on every pass through the loop,
                                            // whether or not the file matches. A folder with two
                                            // non-image files therefore enables the box even
                                            // though the count may stay unchanged.
                                            imgCheckBox.setEnabled(true);
                                            String s = f.getName();
                                            if (s.endsWith(".jpg") || s.endsWith(".png") || s.endsWith(".jpeg")) {
                                                counter++;

                                                ShareHelper.setNumberText("", counter, imgCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, imgCountText);
                                                imgCountText.setTypeface(imgCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, imgCheckBox);
                                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, imgCheckBox);
                                            }
                                        }

                                    }

                                    //endregion

                                    //region wa audio

                                    if (Build.VERSION.SDK_INT >= 30) {
                                        audfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/Sent/"));
                                    } else {
                                        audfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                                "/WhatsApp/Media/WhatsApp Audio/Sent/"));
                                    }
                                    String audstring[] = audfile.list();
                                    File audfiles[] = audfile.listFiles();
                                    if (audstring == null || audstring.length <= 1) {

                                        audCheckBox.setEnabled(false);
                                        audCountText.setText("" + 0);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, audCountText);
                                        audCountText.setTypeface(null, Typeface.NORMAL);
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, audCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, audCheckBox);

                                    } else {
                                        // Here the box is enabled once before the loop. For the
                                        // audio row that is equivalent, since any entry other than
                                        // ".nomedia" counts.
                                        audCheckBox.setEnabled(true);
                                        int counter = 0;
                                        for (File f : audfiles) {
                                            String s = f.getName();
                                            if (s.equals(".nomedia")) {

                                            } else {
                                                counter++;

                                                ShareHelper.setNumberText("", counter, audCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, audCountText);
                                                audCountText.setTypeface(audCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, audCheckBox);
                                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, audCheckBox);
                                            }

                                        }

                                    }

                                    //endregion

                                    //region wa video

                                    if (Build.VERSION.SDK_INT >= 30) {
                                        vidfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/Sent/"));
                                    } else {
                                        vidfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                                "/WhatsApp/Media/WhatsApp Video/Sent/"));
                                    }

                                    File vidfiles[] = vidfile.listFiles();
                                    if (vidfiles == null || vidfile.list().length <= 1) {
                                        vidCheckBox.setEnabled(false);
                                        vidCountText.setText("" + 0);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, vidCountText);
                                        vidCountText.setTypeface(null, Typeface.NORMAL);
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, vidCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, vidCheckBox);
                                    } else {
                                        vidCheckBox.setEnabled(true);
                                        int counter = 0;
                                        for (File f : vidfiles) {
                                            String s = f.getName();
                                            if (s.endsWith(".mp4")) {

                                                counter++;

                                                ShareHelper.setNumberText("", counter, vidCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, vidCountText);
                                                vidCountText.setTypeface(vidCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, vidCheckBox);
                                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, vidCheckBox);

                                            }

                                        }

                                    }

                                    //endregion

                                    //region wa doc

                                    if (Build.VERSION.SDK_INT >= 30) {
                                        docfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/Sent/"));
                                    } else {
                                        docfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                                "/WhatsApp/Media/WhatsApp Documents/Sent/"));
                                    }
                                    File docfiles[] = docfile.listFiles();
                                    if (docfiles == null || docfile.list().length <= 1) {

                                        docCheckBox.setEnabled(false);
                                        docCountText.setText("" + 0);
                                        docCountText.setTypeface(null, Typeface.NORMAL);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, docCountText);
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, docCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, docCheckBox);

                                    } else {
                                        docCheckBox.setEnabled(true);
                                        int counter = 0;
                                        for (File f : docfiles) {
                                            String s = f.getName();
                                            if (s.endsWith(".nomedia")) {

                                            } else {

                                                counter++;

                                                ShareHelper.setNumberText("", counter, docCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, docCountText);
                                                docCountText.setTypeface(docCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, docCheckBox);
                                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, docCheckBox);
                                            }
                                        }
                                    }

                                    //endregion

                                    //region wa voice

                                    File fileCheck = new File(ShareHelper.buildPath(new StringBuilder(),
                                            (Build.VERSION.SDK_INT >= 30 ? "/Android/media/com.whatsapp" : "") + "/WhatsApp/Media/WhatsApp Voice Notes/"));
                                    // The recursive voice count runs only when the folder exists.
                                    // Otherwise this row is left as the last pass set it.
                                    if (fileCheck.exists()) {
                                        List<File> files = listMediaFiles(new File(ShareHelper.buildPath(new StringBuilder(),
                                                (Build.VERSION.SDK_INT >= 30 ? "/Android/media/com.whatsapp" : "") + "/WhatsApp/Media/WhatsApp Voice Notes/")));
                                        int counter = files.size();
                                        if (counter > 0) {
                                            voiceCheckBox.setEnabled(true);
                                            ShareHelper.setNumberText("", counter, voiceCountText);
                                            ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, voiceCountText);
                                            voiceCountText.setTypeface(voiceCountText.getTypeface(), Typeface.BOLD);
                                            ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, voiceCheckBox);
                                            voiceCheckBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
                                        } else {
                                            voiceCheckBox.setEnabled(false);
                                            voiceCountText.setText("0");
                                            ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, voiceCountText);
                                            voiceCountText.setTypeface(null, Typeface.NORMAL);
                                            ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, voiceCheckBox);
                                            voiceCheckBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.clean)));
                                        }
                                    }

                                    //endregion

                                    //region wa gif

                                    if (Build.VERSION.SDK_INT >= 30) {
                                        giffile = new File(ShareHelper.buildPath(new StringBuilder(),
                                                "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gifs/Sent/"));
                                    } else {
                                        giffile = new File(ShareHelper.buildPath(new StringBuilder(),
                                                "/WhatsApp/Media/WhatsApp Animated Gifs/Sent/"));
                                    }
                                    File giffiles[] = giffile.listFiles();
                                    if (giffiles == null || giffile.list().length <= 1) {

                                        gifCheckBox.setEnabled(false);
                                        gifCountText.setText("" + 0);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, gifCountText);
                                        gifCountText.setTypeface(null, Typeface.NORMAL);
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, gifCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, gifCheckBox);
                                    } else {
                                        gifCheckBox.setEnabled(true);
                                        int counter10 = 0;
                                        for (File f : giffiles) {
                                            String s = f.getName();
                                            if (s.endsWith(".nomedia")) {

                                            } else {

                                                counter10++;


                                                ShareHelper.setNumberText("", counter10, gifCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, gifCountText);
                                                gifCountText.setTypeface(gifCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, gifCheckBox);
                                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, gifCheckBox);


                                            }
                                        }

                                    }

                                    //endregion

                                    //endregion

                                } else if (selectedApp.equals("WhatsApp Business")) {

                                    //region wh b

                                    File imgfile;
                                    // The business half of the refresh pass has no install check
                                    // and no base-folder check. Missing folders just make each row
                                    // show 0 and disable its box.
                                    File vidfile;
                                    File audfile;
                                    File docfile;
                                    File voicefiles;
                                    File giffile;

                                    //region wab image

                                    imgfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                            "/WhatsApp Business/Media/WhatsApp Business Images/Sent/"));
                                    // This variant's image folder has no SDK-level switch,
                                    // matching the spinner handler and the clean handler.
                                    String imgstring[] = imgfile.list();
                                    File imgfiles[] = imgfile.listFiles();
                                    if (imgstring == null || imgstring.length <= 1) {

                                        imgCheckBox.setEnabled(false);
                                        imgCountText.setText("" + 0);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, imgCountText);
                                        imgCountText.setTypeface(null, Typeface.NORMAL);
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, imgCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, imgCheckBox);
                                    } else {
                                        imgCheckBox.setEnabled(true);
                                        int counter = 0;
                                        for (File f : imgfiles) {
                                            String s = f.getName();
                                            if (s.endsWith(".jpg") || s.endsWith(".png") || s.endsWith(".jpeg")) {

                                                counter++;

                                                ShareHelper.setNumberText("", counter, imgCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, imgCountText);
                                                imgCountText.setTypeface(imgCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, imgCheckBox);
                                                imgCheckBox.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));
                                            }
                                        }


                                    }

                                    //endregion

                                    //region wa business audio

                                    audfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                            "/WhatsApp Business/Media/WhatsApp Business Audio/Sent/"));
                                    String audstring[] = audfile.list();
                                    File audfiles[] = audfile.listFiles();
                                    if (audstring == null || audstring.length <= 1) {

                                        audCheckBox.setEnabled(false);
                                        audCountText.setText("" + 0);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, audCountText);
                                        audCountText.setTypeface(null, Typeface.NORMAL);
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, audCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, audCheckBox);

                                    } else {
                                        audCheckBox.setEnabled(true);
                                        int counter = 0;
                                        for (File f : audfiles) {
                                            String s = f.getName();
                                            if (s.equals(".nomedia")) {

                                            } else {

                                                counter++;

                                                ShareHelper.setNumberText("", counter, audCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, audCountText);
                                                audCountText.setTypeface(audCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, audCheckBox);
                                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, audCheckBox);
                                            }

                                        }

                                    }

                                    //endregion

                                    //region wab video

                                    vidfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                            "/WhatsApp Business/Media/WhatsApp Business Video/Sent/"));
                                    // The refresh pass includes a business video row, read from
                                    // the business Video/Sent folder with the same ".mp4" rule.
                                    File vidfiles[] = vidfile.listFiles();
                                    if (vidfiles == null || vidfile.list().length <= 1) {
                                        vidCheckBox.setEnabled(false);
                                        vidCountText.setText("" + 0);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, vidCountText);
                                        vidCountText.setTypeface(null, Typeface.NORMAL);
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, vidCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, vidCheckBox);
                                    } else {
                                        vidCheckBox.setEnabled(true);
                                        int counter = 0;
                                        for (File f : vidfiles) {
                                            String s = f.getName();
                                            if (s.endsWith(".mp4")) {

                                                counter++;

                                                ShareHelper.setNumberText("", counter, vidCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, vidCountText);
                                                vidCountText.setTypeface(vidCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, vidCheckBox);
                                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, vidCheckBox);

                                            }

                                        }

                                    }

                                    //endregion

                                    //region wab doc

                                    docfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                            "/WhatsApp Business/Media/WhatsApp Business Documents/Sent/"));
                                    File docfiles[] = docfile.listFiles();
                                    if (docfiles == null || docfile.list().length <= 1) {

                                        docCheckBox.setEnabled(false);
                                        docCountText.setText("" + 0);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, docCountText);
                                        docCountText.setTypeface(null, Typeface.NORMAL);
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, docCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, docCheckBox);

                                    } else {
                                        docCheckBox.setEnabled(true);
                                        int counter = 0;
                                        for (File f : docfiles) {
                                            String s = f.getName();
                                            if (s.endsWith(".nomedia")) {

                                            } else {

                                                counter++;

                                                ShareHelper.setNumberText("", counter, docCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, docCountText);
                                                docCountText.setTypeface(docCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, docCheckBox);
                                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, docCheckBox);

                                            }
                                        }
                                    }

                                    //endregion

                                    //region wab voice

                                    voicefiles = new File(ShareHelper.buildPath(new StringBuilder(),
                                            "/WhatsApp Business/Media/WhatsApp Business Voice Notes/"));

                                    // Business voice notes are counted flat here, as in the
                                    // spinner handler. The first variant's recursive count does
                                    // not apply.
                                    File voicefil[] = voicefiles.listFiles();
                                    if (voicefil == null || voicefiles.list().length <= 1) {

                                        voiceCheckBox.setEnabled(false);
                                        voiceCountText.setText("" + 0);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, voiceCountText);
                                        voiceCountText.setTypeface(null, Typeface.NORMAL);
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, voiceCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, voiceCheckBox);
                                    } else {
                                        voiceCheckBox.setEnabled(true);
                                        int counter = 0;
                                        for (File f : voicefil) {
                                            String s = f.getName();
                                            if (s.endsWith(".nomedia")) {

                                            } else {

                                                counter++;

                                                ShareHelper.setNumberText("", counter, voiceCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, voiceCountText);
                                                voiceCountText.setTypeface(voiceCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, voiceCheckBox);
                                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, voiceCheckBox);

                                            }
                                        }
                                    }

                                    //endregion

                                    //region wab gif

                                    giffile = new File(ShareHelper.buildPath(new StringBuilder(),
                                            "/WhatsApp Business/Media/WhatsApp Business Animated Gifs/Sent/"));
                                    // The last business row. After it, the Runnable returns, and
                                    // the loop sleeps again before the next pass.
                                    File giffiles[] = giffile.listFiles();
                                    if (giffiles == null || giffile.list().length <= 1) {

                                        gifCheckBox.setEnabled(false);
                                        gifCountText.setText("" + 0);
                                        ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.clean, gifCountText);
                                        gifCountText.setTypeface(null, Typeface.NORMAL);
                                        ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.clean, gifCheckBox);
                                        ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.clean, gifCheckBox);
                                    } else {
                                        gifCheckBox.setEnabled(true);
                                        int counter = 0;
                                        for (File f : giffiles) {
                                            String s = f.getName();
                                            if (s.endsWith(".nomedia")) {

                                            } else {
                                                counter++;

                                                ShareHelper.setNumberText("", counter, gifCountText);
                                                ShareHelper.setTextColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, gifCountText);
                                                gifCountText.setTypeface(gifCountText.getTypeface(), Typeface.BOLD);
                                                ShareHelper.setCheckBoxColorRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, gifCheckBox);
                                                ShareHelper.setButtonTintRes(ModiSons_CleanerActivity.this, R.color.colorPrimary, gifCheckBox);
                                            }
                                        }
                                    }

                                    //endregion

                                    //endregion
                                }

                            }
                        });
                    } catch (InterruptedException e) {
                        // Thread.sleep clears the interrupt flag when it throws, so the loop
                        // condition alone would not end the thread. The break is what stops it
                        // after onDestroy.
                        break;
                    }
                }

            }
        };

        // The thread starts after the spinner is wired. Its first pass runs two seconds later and
        // does nothing until selectedApp holds one of the two app values.
        refreshThread.start();

        //endregion


        //region clean action

        cleanBtn.setOnClickListener(new View.OnClickListener() {
            // Deletes the ticked categories of the selected variant. Each category is handled on
            // its own, so one can print "Already cleaned!" while another plays the overlay.
            @Override
            public void onClick(View view) {

                // With nothing ticked, the toast is shown and the handler continues. The branches
                // below then find no ticked box and delete nothing, but the animation listener is
                // still added.
                if ((imgCheckBox.isChecked() || audCheckBox.isChecked() ||
                        vidCheckBox.isChecked() || voiceCheckBox.isChecked() ||
                        docCheckBox.isChecked() || gifCheckBox.isChecked())) {
                } else {
                    Toast.makeText(getApplicationContext(), "You have not checked any items", Toast.LENGTH_SHORT).show();
                }

                // The first variant's delete paths use the same API 30 switch as the counting
                // code, so the folders counted are the ones emptied.
                if (selectedApp.equals("WhatsApp")) {

                    File imgfile;
                    File vidfile;
                    File audfile;
                    File docfile;
                    File voicefiles;
                    File giffile;

                    //region wa image

                    if (imgCheckBox.isChecked()) {
                        if (Build.VERSION.SDK_INT >= 30) {
                            imgfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images/Sent/"));
                        } else {
                            imgfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/WhatsApp/Media/WhatsApp Images/Sent/"));
                        }


                        String[] children = imgfile.list();
                        // An empty or missing folder shows "Already cleaned!". The overlay and the
                        // deletions run only when at least one entry exists.
                        if (children != null && children.length > 0) {

                            // Each direct child is removed with File.delete. That removes files
                            // and empty folders, while a non-empty subfolder stays. Failures are
                            // not reported.
                            for (String c : children) {
                                new File(imgfile, c).delete();
                            }
                            // The overlay and animation start after every category that had
                            // entries. With several ticked categories, playAnimation is called
                            // once for each.
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    //endregion

                    //region wa audio

                    if (audCheckBox.isChecked()) {

                        if (Build.VERSION.SDK_INT >= 30) {
                            audfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Audio/Sent/"));
                        } else {
                            audfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/WhatsApp/Media/WhatsApp Audio/Sent/"));
                        }


                        // As with images, any entry at all makes the folder deletable. The
                        // counting threshold of one entry does not apply here.
                        String[] children = audfile.list();
                        if (children != null && children.length > 0) {

                            for (String c : children) {
                                new File(audfile, c).delete();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    //endregion

                    //region wa video

                    if (vidCheckBox.isChecked()) {

                        if (Build.VERSION.SDK_INT >= 30) {
                            vidfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video/Sent/"));
                        } else {
                            vidfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/WhatsApp/Media/WhatsApp Video/Sent/"));
                        }
                        String[] children = vidfile.list();


                        if (children != null && children.length > 0) {

                            for (String c : children) {
                                new File(vidfile, c).delete();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    //endregion

                    //region wa doc

                    if (docCheckBox.isChecked()) {

                        if (Build.VERSION.SDK_INT >= 30) {
                            docfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Documents/Sent/"));
                        } else {
                            docfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/WhatsApp/Media/WhatsApp Documents/Sent/"));
                        }

                        String[] children = docfile.list();


                        if (children != null && children.length > 0) {

                            for (String c : children) {
                                new File(docfile, c).delete();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    //endregion


                    //region wa voice

                    if (voiceCheckBox.isChecked()) {

                        if (Build.VERSION.SDK_INT >= 30) {
                            voicefiles = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Voice Notes/"));
                        } else {
                            voicefiles = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/WhatsApp/Media/WhatsApp Voice Notes/"));
                        }
                        // Voice notes can sit in nested folders, so this category removes the
                        // whole folder tree instead of only its direct children.
                        String[] children = voicefiles.list();


                        if (children != null && children.length > 0) {


                            // deleteRecursively removes the voice folder itself as well as its
                            // contents. Its boolean result is ignored.
                            deleteRecursively(voicefiles);
                            // The rebuilt path ends in ".nomedia/", so mkdirs creates the parent
                            // and a folder named ".nomedia" inside it.
                            File newFile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    (Build.VERSION.SDK_INT >= 30 ? "/Android/media/com.whatsapp" : "") + "/WhatsApp/Media/WhatsApp Voice Notes/.nomedia/"));
                            // After the tree is gone, mkdirs recreates the path, so the voice
                            // folder exists again for the refresh count. It exists only if mkdirs
                            // succeeds.
                            if (!newFile.exists()) {
                                newFile.mkdirs();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    //endregion

                    //region wa gif

                    if (gifCheckBox.isChecked()) {
                        if (Build.VERSION.SDK_INT >= 30) {
                            giffile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Animated Gifs/Sent/"));
                        } else {
                            giffile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/WhatsApp/Media/WhatsApp Animated Gifs/Sent/"));
                        }
                        String[] children = giffile.list();

                        if (children != null && children.length > 0) {
                            for (String c : children) {
                                new File(giffile, c).delete();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    //endregion

                } else if (selectedApp.equals("WhatsApp Business")) {


                    //region wa b

                    File imgfile;
                    File vidfile;
                    File audfile;
                    File docfile;
                    File voicefiles;
                    File giffile;

                    //region wa b image

                    if (imgCheckBox.isChecked()) {

                        // The second variant uses one fixed path per category, matching the
                        // counting code for that variant.
                        imgfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/Media/WhatsApp Business Images/Sent/"));

                        String[] children = imgfile.list();
                        if (children != null && children.length > 0) {

                            for (String c : children) {
                                new File(imgfile, c).delete();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    //endregion

                    //region wa b audio

                    if (audCheckBox.isChecked()) {


                        audfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/Media/WhatsApp Business Audio/Sent/"));


                        String[] children = audfile.list();
                        if (children != null && children.length > 0) {

                            for (String c : children) {
                                new File(audfile, c).delete();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    //endregion

                    //region wa b video

                    if (vidCheckBox.isChecked()) {


                        vidfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/Media/WhatsApp Business Video/Sent/"));

                        String[] children = vidfile.list();

                        if (children != null && children.length > 0) {

                            for (String c : children) {
                                new File(vidfile, c).delete();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    //endregion

                    //region wa b doc

                    if (docCheckBox.isChecked()) {

                        docfile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/Media/WhatsApp Business Documents/Sent/"));


                        String[] children = docfile.list();


                        if (children != null && children.length > 0) {

                            for (String c : children) {
                                new File(docfile, c).delete();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    //endregion


                    //region wa b voice

                    if (voiceCheckBox.isChecked()) {


                        // Same recursive delete as the first variant. Afterwards, the folder is
                        // rebuilt at its own path rather than with a ".nomedia" subfolder.
                        voicefiles = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/Media/WhatsApp Business Voice Notes/"));

                        String[] children = voicefiles.list();


                        if (children != null && children.length > 0) {


                            deleteRecursively(voicefiles);
                            // This rebuilt path is the voice folder itself, so mkdirs restores an
                            // empty folder and nothing inside it.
                            File newFile = new File(ShareHelper.buildPath(new StringBuilder(),
                                    "/WhatsApp Business/Media/WhatsApp Business Voice Notes/"));
                            if (!newFile.exists()) {
                                newFile.mkdirs();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }

                    }

                    //endregion

                    //region wa b gif

                    if (gifCheckBox.isChecked()) {


                        giffile = new File(ShareHelper.buildPath(new StringBuilder(),
                                "/WhatsApp Business/Media/WhatsApp Business Animated Gifs/Sent/"));

                        String[] children = giffile.list();
                        if (children != null && children.length > 0) {
                            for (String c : children) {
                                new File(giffile, c).delete();
                            }
                            cleanLayout.setVisibility(View.VISIBLE);
                            animation.playAnimation();
                        } else {

                            Toast.makeText(getApplicationContext(), "Already cleaned!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    //endregion

                    //endregion
                }

                // A new listener is added on each click, after the deletions. It fires when the
                // animation ends, whether or not any category actually played it.
                animation.addAnimatorListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Hides the overlay and unticks all six boxes, so the next clean starts
                        // with nothing selected. The counts update on the refresh thread's next
                        // pass.
                        cleanLayout.setVisibility(View.GONE);
                        imgCheckBox.setChecked(false);
                        audCheckBox.setChecked(false);
                        vidCheckBox.setChecked(false);
                        docCheckBox.setChecked(false);
                        voiceCheckBox.setChecked(false);
                        gifCheckBox.setChecked(false);
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

            }
        });


        //endregion


        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow goes through onBackPressed, so it gets the same ad and navigation
                // path as the system back key.
                onBackPressed();
            }
        });
    }


    /**
     * Depth-first delete: a directory's children are removed before the directory itself. The
     * first failed child stops the walk and returns false. Example: with a.opus failing, b.opus in
     * the same folder is never tried and the folder stays.
     */
    public static boolean deleteRecursively(File f) {
        if (f.isDirectory())
            for (String child : f.list())
                if (!deleteRecursively(new File(f, child)))
                    return false;
        // For a plain file this is the only step. For a directory it runs only after every child
        // was removed, because File.delete does not remove a non-empty directory.
        return f.delete();
    }

    /**
     * Flattens a folder tree into a list of its files. It recurses into subfolders and leaves out
     * any entry whose name ends in ".nomedia", together with everything under such a folder.
     */
    public List<File> listMediaFiles(File dir) {
        List<File> mediaFiles = new ArrayList<>();
        // listFiles returns null when the path is missing or is not a directory. The voice row
        // calls this only after checking that the folder exists.
        File[] dirFiles = dir.listFiles();

        for (File file : dirFiles) {
            // The ".nomedia" test comes before the directory test, so a folder named with that
            // ending is skipped without being entered.
            if(file.getName().endsWith(".nomedia")){

            }else if (file.isDirectory()) {
                // If the file is a directory, recursively call listMediaFiles for that directory
                mediaFiles.addAll(listMediaFiles(file));
            } else {
                // The file is not a directory, so add it to the list of media files
                mediaFiles.add(file);
            }
        }

        // Order follows listFiles, with each subfolder's files inserted where that subfolder
        // appeared. The voice row uses only the list's size.
        return mediaFiles;
    }

}
