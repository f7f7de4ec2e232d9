/*
 * Lets the user browse status images and videos from two installed packages, com.whatsapp and
 * com.whatsapp.w4b, through two tab-and-pager sets, and a spinner picks which set is shown. On
 * Android Q and later, onCreate either reuses a folder grant saved in PrefManager or opens the
 * system folder picker at the statuses folder. Request code 10 is used for com.whatsapp and 11 for
 * com.whatsapp.w4b; onActivityResult saves the picked tree, takes a persistable grant and, after
 * code 10, starts the code 11 prompt. Every path lists the tree's children and sorts their uris by
 * extension into four static lists that onCreate clears first. setupViews then attaches the
 * pagers, and it needs the view fields that onCreate binds.
 */
package com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;

import com.syvifen.gbnstorysaver.gbtool.R;
import com.google.android.material.tabs.TabLayout;

import ads.splash.AdManager;
import app.gallery.ThreeTabPagerAdapter;
import app.gallery.TabsPagerAdapter;
import app.emotion.BusinessImagesFragment;
import app.emotion.BusinessVideoFragment;
import app.emotion.DownloadFragment;
import app.emotion.ImagesFragment;
import app.emotion.StatusVideoFragment;
import app.ads.ui.StorySaverToMainNav;
import app.storysaver.base.ui.util.PrefManager;

import java.io.File;

/**
 * Screen that owns both tab sets and the folder-grant flow; it declares the fragment listener
 * interfaces and AdapterView.OnItemSelectedListener.
 */
@SuppressLint("ResourceType")
public class ModiSons_StorySaverActivity extends AppCompatActivity implements ImagesFragment.ImagesListener,
        StatusVideoFragment.VideoFragmentListener, BusinessImagesFragment.BusinessImagesListener,
        BusinessVideoFragment.BusinessFragmentListener, DownloadFragment.DownloadListener,
        AdapterView.OnItemSelectedListener{


    /**
     * Shown in place of the tabs when onActivityResult gets a cancelled result or an unknown
     * request code; setupViews hides it again.
     */
    public ConstraintLayout emptyLayout;
    /**
     * whatsAppTabs drives whatsAppPager and businessTabs drives businessPager; onCreate gives each
     * the same three tabs, and only one pair is visible at a time.
     */
    public TabLayout whatsAppTabs, businessTabs;
    public ViewPager whatsAppPager, businessPager;
    /**
     * Reused for every folder-picker launch; each branch overwrites it before calling
     * startActivityForResult, so it only ever holds the latest picker intent.
     */
    public Intent permissionIntent;
    /**
     * Switches between the two tab sets; its entries come from R.array.numbers, and setupViews
     * compares the chosen text with "WhatsApp".
     */
    public Spinner sourceSpinner;
    /**
     * Static, so it outlives this activity instance and is shared by every instance; setupViews
     * overwrites it with the spinner's text whenever an item is selected.
     */
    public static String selectedSource = "hello";


    // Last path segment of the document uri.
    public static String getDocumentName(Uri uri) {
        // getPath returns the decoded path, so the last segment is a plain file name. For example,
        // a path ending in "/document/primary:Media/a.jpg" yields "a.jpg"; with no "/" at all,
        // lastIndexOf gives -1, the index becomes 0 and the whole path is returned.
        int index = uri.getPath().lastIndexOf("/") + 1;
        return uri.getPath().substring(index);
    }


    // URL-encoded tree path of the WhatsApp Business status folder, new or legacy location.
    public String getBusinessStatusPath(){
        // Checks whether the newer folder under Android/media exists as a directory on primary
        // external storage; when it does not, the older top-level folder is assumed. The result is
        // only used to build the picker's starting uri.
        if (new File(Environment.getExternalStorageDirectory() + File.separator + "/Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses").isDirectory()) {
            // The path is already percent-encoded, with %2F for "/" and %20 for the space, because
            // callers append it directly after "primary%3A" in a document uri.
            return "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";
        } else {
            return "WhatsApp%20Business%2FMedia%2F.Statuses";
        }
    }

    /**
     * Requests read and write external storage together under request code 1; both branches make
     * the same call, so the rationale check does not change what is requested.
     */
    public void requestStoragePermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Builds both pagers and wires the tabs, pagers and spinner to each other. It can run more
     * than once per activity, for example in onCreate and again in onActivityResult, and each run
     * installs new adapters and listeners. It reads the tab and pager fields, so it must come
     * after onCreate binds them.
     */
    public void setupViews(){
        // Starts with the com.whatsapp set visible and the business set hidden, which matches the
        // spinner's handling of the "WhatsApp" entry below.
        emptyLayout.setVisibility(View.GONE);
        whatsAppTabs.setVisibility(View.VISIBLE);
        businessTabs.setVisibility(View.GONE);
        whatsAppPager.setVisibility(View.VISIBLE);
        businessPager.setVisibility(View.GONE);
        // The adapter is sized by the tab count, which onCreate sets to three tabs before any path
        // reaches this call.
        TabsPagerAdapter pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), whatsAppTabs.getTabCount());
        whatsAppPager.setAdapter(pagerAdapter);
        // Keeps the tab indicator in step when the user swipes the pager; the tab listener below
        // covers the other direction, from tab tap to page.
        whatsAppPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(whatsAppTabs));
        // The business pager uses ThreeTabPagerAdapter, while the com.whatsapp pager uses
        // TabsPagerAdapter, both built on the same fragment manager.
        ThreeTabPagerAdapter pagerAdapter1 = new ThreeTabPagerAdapter(getSupportFragmentManager(), businessTabs.getTabCount());
        businessPager.setAdapter(pagerAdapter1);
        businessPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(businessTabs));
        whatsAppTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                whatsAppPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        businessTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                businessPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Because setOnItemSelectedListener replaces any earlier listener, this anonymous listener
        // is the one that handles the spinner, not the empty methods the activity implements
        // below.
        sourceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                ((TextView) parentView.getChildAt(0)).setTextColor(Color.WHITE);
                // Any entry other than the exact text "WhatsApp" shows the business set. The
                // comparison is case-sensitive, so "whatsapp" would also select the business set.
                selectedSource = parentView.getItemAtPosition(position).toString();
                if(selectedSource.equals("WhatsApp")){
                    whatsAppTabs.setVisibility(View.VISIBLE);
                    businessTabs.setVisibility(View.GONE);
                    whatsAppPager.setVisibility(View.VISIBLE);
                    businessPager.setVisibility(View.GONE);
                } else{
                    businessTabs.setVisibility(View.VISIBLE);
                    whatsAppTabs.setVisibility(View.GONE);
                    businessPager.setVisibility(View.VISIBLE);
                    whatsAppPager.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
    }

    /**
     * Handles the two folder-picker results. Code 10 is the com.whatsapp tree and code 11 the
     * com.whatsapp.w4b tree; any other result, including a cancelled picker, shows emptyLayout.
     * Both branches save the tree uri to PrefManager so that a later onCreate can list the folder
     * without asking again.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10 && resultCode == RESULT_OK) {
            if (data != null) {
                // The flag is stored as the text "true"; onCreate checks it with equalsIgnoreCase
                // against "false", with "false" as the default, to decide whether to prompt.
                PrefManager.setString(this, "Whatsapp status Permission", "true");
                Uri uriTree_wh = data.getData();
                PrefManager.setString(this, "uriTree_wh", uriTree_wh.toString());
                // Builds the children uri of the picked tree's root document, so the query below
                // returns one row per direct child of the chosen folder.
                Uri fileUri_wh = DocumentsContract.buildChildDocumentsUriUsingTree(uriTree_wh, DocumentsContract.getTreeDocumentId(uriTree_wh));
                Cursor cursor = null;
                try {
                    // Only the document id column is requested; each id is turned back into a
                    // per-file uri inside the loop.
                    cursor = getContentResolver().query(fileUri_wh, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
                    // moveToFirst returning false, for an empty folder, skips the loop.
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            Uri buildUri_wh = DocumentsContract.buildDocumentUriUsingTree(uriTree_wh, cursor.getString(0));
                            // Only the display name is used here; wrapping it in a File just
                            // reuses getName, and a name with no "/" comes back unchanged.
                            String path = DocumentFile.fromSingleUri(ModiSons_StorySaverActivity.this, buildUri_wh).getName();
                            File file = new File(path);
                            // The extension match is case-sensitive and covers only the listed
                            // spellings. For example, "a.jpg" and "a.JPG" are taken, while "a.Jpg"
                            // is skipped; a name matches at most one of the image and video
                            // groups.
                            if (file.getName().endsWith(".jpg")
                                    || file.getName().endsWith(".png")
                                    || file.getName().endsWith(".jpeg")
                                    || file.getName().endsWith(".JPEG")
                                    || file.getName().endsWith(".JPG")
                                    || file.getName().endsWith(".PNG")
                            ) {
                                if (!(ImagesFragment.imageUris.contains(getDocumentName(buildUri_wh)) && ImagesFragment.imageUris.contains(".noMedia"))) {
                                    // Adds the tree-based document uri, not the display name, to
                                    // the shared static list, so its readers open each file
                                    // through the granted tree.
                                    ImagesFragment.imageUris.add(buildUri_wh);
                                }
                            }
                            if (file.getName().endsWith(".mp4")
                                    || file.getName().endsWith(".MP4")
                            ) {
                                if (!(StatusVideoFragment.mediaUris.contains(getDocumentName(buildUri_wh)) && StatusVideoFragment.mediaUris.contains(".noMedia"))) {
                                    StatusVideoFragment.mediaUris.add(buildUri_wh);
                                }
                            }

                        } while (cursor.moveToNext());
                    }
                        // Keeps only the read and write bits from the result's flags, because
                        // takePersistableUriPermission accepts only those. A persisted grant is
                        // what lets onCreate reopen the saved tree uri after a restart.
                        final int takeFlags_wh = data.getFlags()
                                & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        ContentResolver resolver_wh = getContentResolver();
                        // This call and setupViews run only if listing succeeded; an exception
                        // earlier in the try skips both and is only logged.
                        resolver_wh.takePersistableUriPermission(data.getData(), takeFlags_wh);

                        setupViews();
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                    // Then ask for the WhatsApp Business status folder.
                    if (isPackageInstalled("com.whatsapp.w4b")) {
                        final StorageManager sm = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                        String PATH_VALUE = getBusinessStatusPath();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            permissionIntent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                            // The platform fills this extra with the volume's root uri. Replacing
                            // "/root/" with "/document/" and appending "%3A" plus the encoded path
                            // turns it into a document uri, for example
                            // ".../document/primary%3AWhatsApp%2FMedia%2F.Statuses" for the legacy
                            // folder.
                            Uri uriPath = permissionIntent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                            String scheme_wa4b = uriPath.toString();
                            scheme_wa4b = scheme_wa4b.replace("/root/", "/document/");
                            permissionIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme_wa4b + "%3A" + PATH_VALUE));
                        } else {
                            // Before Q there is no createOpenDocumentTreeIntent, so the starting
                            // uri is spelled out for the primary volume and a plain
                            // OPEN_DOCUMENT_TREE intent is built.
                            StringBuilder uri_wa4b = new StringBuilder("content://com.android.externalstorage.documents/document/primary%3A");
                            uri_wa4b.append(PATH_VALUE);
                            permissionIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            permissionIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri_wa4b.toString()));
                        }
                        // Persistable and prefix grant flags are added along with read and write.
                        permissionIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        permissionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        permissionIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                        permissionIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                        startActivityForResult(permissionIntent, 11);
                    }
                }

            }
        } else if (requestCode == 11 && resultCode == RESULT_OK) {
            if (data != null) {
                PrefManager.setString(this, "Whatsapp Business status Permission", "true");
                Uri uriTree_wa = data.getData();
                PrefManager.setString(this, "uriTree_wa", uriTree_wa.toString());
                Uri fileUri_wa = DocumentsContract.buildChildDocumentsUriUsingTree(uriTree_wa, DocumentsContract.getTreeDocumentId(uriTree_wa));
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(fileUri_wa, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        do {
                            Uri buildUri_wa = DocumentsContract.buildDocumentUriUsingTree(uriTree_wa, cursor.getString(0));
                            String path = DocumentFile.fromSingleUri(ModiSons_StorySaverActivity.this, buildUri_wa).getName();

                            File file = new File(path);
                            if (file.getName().endsWith(".jpg")
                                    || file.getName().endsWith(".png")
                                    || file.getName().endsWith(".jpeg")
                                    || file.getName().endsWith(".JPEG")
                                    || file.getName().endsWith(".JPG")
                                    || file.getName().endsWith(".PNG")
                            ) {
                                if (!(BusinessImagesFragment.imageUris.contains(getDocumentName(buildUri_wa))
                                        && BusinessImagesFragment.imageUris.contains(".noMedia"))) {
                                    BusinessImagesFragment.imageUris.add(buildUri_wa);
                                }
                            }
                            if (file.getName().endsWith(".mp4")
                                    || file.getName().endsWith(".MP4")
                            ) {
                                if (!(BusinessVideoFragment.mediaUris.contains(getDocumentName(buildUri_wa))
                                        && BusinessVideoFragment.mediaUris.contains(".noMedia"))) {
                                    BusinessVideoFragment.mediaUris.add(buildUri_wa);
                                }
                            }

                        } while (cursor.moveToNext());
                    }

                        final int takeFlags_wa = data.getFlags()
                                & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        ContentResolver resolver_wa = getContentResolver();
                        resolver_wa.takePersistableUriPermission(data.getData(), takeFlags_wa);

                        setupViews();
                } catch (Exception e) {
                    Log.e("Exception", e.toString());
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

            }
        } else {
            // Any result other than RESULT_OK for codes 10 and 11 lands here, so a cancelled
            // picker leaves the empty state visible instead of the tabs.
            emptyLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        // Does not call super, so this method never finishes the activity itself; it hands a
        // StorySaverToMainNav and AdManager.innerClickCountSwitch to AdManager's interstitial
        // call.
        AdManager.getInstance(this).showInterstitial(new StorySaverToMainNav(this), AdManager.innerClickCountSwitch);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story);
        sourceSpinner = findViewById(R.id.spinner1);
        // The request is made only when neither storage permission is granted; if just one of them
        // is missing, no request is made here.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestStoragePermissions();
        }

        emptyLayout = findViewById(R.id.no);
        whatsAppTabs = findViewById(R.id.tabLayout);
        businessTabs = findViewById(R.id.tabLayout1);
        // Both tab sets get the same indicator color and the same three labels, so they look alike
        // and only their pagers differ.
        whatsAppTabs.setSelectedTabIndicatorColor(Color.parseColor("#7CEC9F"));
        whatsAppTabs.addTab(whatsAppTabs.newTab().setText("Images"));
        whatsAppTabs.addTab(whatsAppTabs.newTab().setText("Videos"));
        whatsAppTabs.addTab(whatsAppTabs.newTab().setText("Downloads"));
        businessTabs.setSelectedTabIndicatorColor(Color.parseColor("#7CEC9F"));
        businessTabs.addTab(businessTabs.newTab().setText("Images"));
        businessTabs.addTab(businessTabs.newTab().setText("Videos"));
        businessTabs.addTab(businessTabs.newTab().setText("Downloads"));
        whatsAppTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        businessTabs.setTabGravity(TabLayout.GRAVITY_FILL);
        whatsAppPager = findViewById(R.id.pager);
        businessPager = findViewById(R.id.pager1);

        // The on-screen back button goes through onBackPressed, so it takes the same interstitial
        // path as the system back key.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The spinner's entries come from R.array.numbers, and their text is what setupViews
        // compares with "WhatsApp".
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,   R.array.numbers, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sourceSpinner.setAdapter(adapter);

        // Gives the spinner an outline: a 4-pixel white stroke with 10-pixel rounded corners.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setStroke(4, Color.parseColor("#ffffff"));
        gradientDrawable.setCornerRadius(10f);
        sourceSpinner.setBackground(gradientDrawable);

        // The four lists are static, so entries from an earlier instance would stay in them.
        // Clearing them here, before any listing, keeps a re-created activity from showing each
        // file twice.
        ImagesFragment.imageUris.clear();
        StatusVideoFragment.mediaUris.clear();
        BusinessImagesFragment.imageUris.clear();
        BusinessVideoFragment.mediaUris.clear();

        // Below Q no folder picker is used at all; the else branch at the end just calls
        // setupViews.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // The com.whatsapp folder is handled first; the business folder is handled either in
            // this branch's finally block or in the else-if below when only com.whatsapp.w4b is
            // installed.
            if(isPackageInstalled("com.whatsapp")) {

                // With no saved flag the picker is launched and setupViews is not called here; the
                // views are filled later by onActivityResult with code 10.
                if (PrefManager.getString(this, "Whatsapp status Permission", "false").equalsIgnoreCase("false")) {
                    StorageManager sm_wh = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                    String PATH_VALUE_wh = getWhatsAppStatusPath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        permissionIntent = sm_wh.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        Uri uriPath_wh = permissionIntent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                        String scheme_wh = uriPath_wh.toString();
                        scheme_wh = scheme_wh.replace("/root/", "/document/");
                        permissionIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme_wh + "%3A" + PATH_VALUE_wh));
                    } else {
                        StringBuilder uri_wh = new StringBuilder("content://com.android.externalstorage.documents/document/primary%3A");
                        uri_wh.append(PATH_VALUE_wh);
                        permissionIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        permissionIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri_wh.toString()));
                    }
                    permissionIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    permissionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    permissionIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    permissionIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    startActivityForResult(permissionIntent, 10);

                } else {
                    // Reopens the tree saved by the code 10 handler; access depends on the
                    // persistable grant taken there.
                    Uri uriTree_wh = Uri.parse(PrefManager.getString(this, "uriTree_wh", ""));
                    Uri fileUri_wh = DocumentsContract.buildChildDocumentsUriUsingTree(uriTree_wh, DocumentsContract.getTreeDocumentId(uriTree_wh));
                    Cursor cursor = null;
                    try {
                        cursor = getContentResolver().query(fileUri_wh, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                Uri buildUri_wh = DocumentsContract.buildDocumentUriUsingTree(uriTree_wh, cursor.getString(0));
                                String path = DocumentFile.fromSingleUri(ModiSons_StorySaverActivity.this, buildUri_wh).getName();

                                File file = new File(path);
                                if (file.getName().endsWith(".jpg")
                                        || file.getName().endsWith(".png")
                                        || file.getName().endsWith(".jpeg")
                                        || file.getName().endsWith(".JPEG")
                                        || file.getName().endsWith(".JPG")
                                        || file.getName().endsWith(".PNG")
                                ) {
                                    if (!(ImagesFragment.imageUris.contains(getDocumentName(buildUri_wh))
                                            && ImagesFragment.imageUris.contains(".noMedia"))) {
                                        ImagesFragment.imageUris.add(buildUri_wh);
                                    }
                                }
                                if (file.getName().endsWith(".mp4")
                                        || file.getName().endsWith(".MP4")
                                ) {
                                    if (!(StatusVideoFragment.mediaUris.contains(getDocumentName(buildUri_wh))
                                            && StatusVideoFragment.mediaUris.contains(".noMedia"))) {
                                        StatusVideoFragment.mediaUris.add(buildUri_wh);
                                    }
                                }

                            } while (cursor.moveToNext());
                        }
                            // It runs only when listing succeeds; on an exception the empty layout
                            // set in the layout file stays as it is, unless the business steps
                            // below call setupViews.
                            setupViews();
                    } catch (Exception e) {
                        Log.e("Exception", e.toString());
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                        // Runs after the com.whatsapp listing, whether or not it threw. It either
                        // prompts for the business folder or, when a grant is saved, lists that
                        // folder too.
                        if (isPackageInstalled("com.whatsapp.w4b")) {
                            if (PrefManager.getString(this, "Whatsapp Business status Permission", "false").equalsIgnoreCase("false")) {
                                final StorageManager sm_wa4b = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                                String PATH_VALUE_wa4b = getBusinessStatusPath();
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    permissionIntent = sm_wa4b.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                                    Uri uriPath_wa4b = permissionIntent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                                    String scheme_wa4b = uriPath_wa4b.toString();
                                    scheme_wa4b = scheme_wa4b.replace("/root/", "/document/");
                                    permissionIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme_wa4b + "%3A" + PATH_VALUE_wa4b));
                                } else {
                                    StringBuilder uri_wa4b = new StringBuilder("content://com.android.externalstorage.documents/document/primary%3A");
                                    uri_wa4b.append(PATH_VALUE_wa4b);
                                    permissionIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                                    permissionIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri_wa4b.toString()));
                                }
                                permissionIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                                permissionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                permissionIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                permissionIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                                startActivityForResult(permissionIntent, 11);

                            } else {
                                // The flag is already "true" on this path, so writing it again
                                // changes nothing stored.
                                PrefManager.setString(this, "Whatsapp Business status Permission", "true");
                                Uri uriTree_wa = Uri.parse(PrefManager.getString(this, "uriTree_wa", ""));
                                Uri fileUri_wa = DocumentsContract.buildChildDocumentsUriUsingTree(uriTree_wa, DocumentsContract.getTreeDocumentId(uriTree_wa));
                                // Reuses the same cursor variable after the outer one was closed
                                // above; this inner finally closes the new cursor.
                                try {
                                    cursor = getContentResolver().query(fileUri_wa, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
                                    if (cursor != null && cursor.moveToFirst()) {
                                        do {
                                            Uri buildUri_wa = DocumentsContract.buildDocumentUriUsingTree(uriTree_wa, cursor.getString(0));
                                            String pathb_wa = DocumentFile.fromSingleUri(ModiSons_StorySaverActivity.this, buildUri_wa).getName();

                                            File file_wa = new File(pathb_wa);
                                            if (file_wa.getName().endsWith(".jpg")
                                                    || file_wa.getName().endsWith(".png")
                                                    || file_wa.getName().endsWith(".jpeg")
                                                    || file_wa.getName().endsWith(".JPEG")
                                                    || file_wa.getName().endsWith(".JPG")
                                                    || file_wa.getName().endsWith(".PNG")
                                            ) {
                                                if (!(BusinessImagesFragment.imageUris.contains(getDocumentName(buildUri_wa))
                                                        && BusinessImagesFragment.imageUris.contains(".noMedia"))) {
                                                    BusinessImagesFragment.imageUris.add(buildUri_wa);
                                                }
                                            }
                                            if (file_wa.getName().endsWith(".mp4")
                                                    || file_wa.getName().endsWith(".MP4")
                                            ) {
                                                if (!(BusinessVideoFragment.mediaUris.contains(getDocumentName(buildUri_wa))
                                                        && BusinessVideoFragment.mediaUris.contains(".noMedia"))) {
                                                    BusinessVideoFragment.mediaUris.add(buildUri_wa);
                                                }
                                            }

                                        } while (cursor.moveToNext());
                                    }
                                        // Called a second time on this path, after both folders
                                        // are listed, so the pagers are rebuilt with both sets of
                                        // lists filled.
                                        setupViews();
                                } catch (Exception e) {
                                    Log.e("Exception", e.toString());
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                        } else {
                            // Without com.whatsapp.w4b the views are set up with only the
                            // com.whatsapp lists filled.
                            setupViews();
                        }
                    }
                }
            } else if(isPackageInstalled("com.whatsapp.w4b")) {
                if (PrefManager.getString(this, "Whatsapp Business status Permission", "false").equalsIgnoreCase("false")) {
                    final StorageManager sm_wa4b = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                    String PATH_VALUE_wa4b = getBusinessStatusPath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        permissionIntent = sm_wa4b.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        Uri uriPath_wa4b = permissionIntent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                        String scheme_wa4b = uriPath_wa4b.toString();
                        scheme_wa4b = scheme_wa4b.replace("/root/", "/document/");
                        permissionIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(scheme_wa4b + "%3A" + PATH_VALUE_wa4b));
                    } else {
                        StringBuilder uri_wa4b = new StringBuilder("content://com.android.externalstorage.documents/document/primary%3A");
                        uri_wa4b.append(PATH_VALUE_wa4b);
                        permissionIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        permissionIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri_wa4b.toString()));
                    }
                    permissionIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    permissionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    permissionIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    permissionIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    startActivityForResult(permissionIntent, 11);

                } else {
                    PrefManager.setString(this, "Whatsapp Business status Permission", "true");
                    Uri uriTree_wa = Uri.parse(PrefManager.getString(this, "uriTree_wa", ""));
                    Uri fileUri_wa = DocumentsContract.buildChildDocumentsUriUsingTree(uriTree_wa, DocumentsContract.getTreeDocumentId(uriTree_wa));
                    Cursor cursor = null;
                    try {
                        cursor = getContentResolver().query(fileUri_wa, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null);
                        // The do-while is the body of the if, so an empty folder, where
                        // moveToFirst returns false, skips the loop.
                        if (cursor != null && cursor.moveToFirst()) do {
                            Uri buildUri_wa = DocumentsContract.buildDocumentUriUsingTree(uriTree_wa, cursor.getString(0));
                            String pathb = DocumentFile.fromSingleUri(ModiSons_StorySaverActivity.this, buildUri_wa).getName();

                            File file = new File(pathb);
                            if (file.getName().endsWith(".jpg")
                                    || file.getName().endsWith(".png")
                                    || file.getName().endsWith(".jpeg")
                                    || file.getName().endsWith(".JPEG")
                                    || file.getName().endsWith(".JPG")
                                    || file.getName().endsWith(".PNG")
                            ) {
                                if (!(BusinessImagesFragment.imageUris.contains(getDocumentName(buildUri_wa))
                                        && BusinessImagesFragment.imageUris.contains(".noMedia"))) {
                                    BusinessImagesFragment.imageUris.add(buildUri_wa);
                                }
                            }
                            if (file.getName().endsWith(".mp4")
                                    || file.getName().endsWith(".MP4")
                            ) {
                                if (!(BusinessVideoFragment.mediaUris.contains(getDocumentName(buildUri_wa))
                                        && BusinessVideoFragment.mediaUris.contains(".noMedia"))) {
                                    BusinessVideoFragment.mediaUris.add(buildUri_wa);
                                }
                            }

                        } while (cursor.moveToNext());
                    } catch (Exception e) {
                        Log.e("Exception", e.toString());
                    } finally {
                        // Unlike the other listing blocks, setupViews here sits in finally, so the
                        // tabs appear even when listing the business folder throws.
                        setupViews();
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                }
            } else {setupViews();}
        } else {
            setupViews();
        }

    }

    /**
     * Required by AdapterView.OnItemSelectedListener; the spinner's selection handling is done by
     * the listener set in setupViews.
     */
    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is requested again each time the screen returns to
        // the foreground. The container and label views come from the layout, and AdManager
        // receives both banner ids.
        AdManager.getInstance(this).loadBannerAd(findViewById(R.id.banner_container), findViewById(R.id.txtBanner), AdManager.admobBannerId, AdManager.fbBannerId);
    }

    /**
     * Looks the package up by name. Only NameNotFoundException is treated as "not installed"; any
     * other exception propagates to the caller.
     */
    public boolean isPackageInstalled(String packagename) {
        try {
            getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // URL-encoded tree path of the WhatsApp status folder, new or legacy location.
    public String getWhatsAppStatusPath(){
        // Same check as getBusinessStatusPath, for the com.whatsapp folder. It prefers the
        // Android/media location when that directory exists and otherwise falls back to the
        // top-level legacy folder.
        if (new File(Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses").isDirectory()) {
            return "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        } else {
            return "WhatsApp%2FMedia%2F.Statuses";
        }
    }
}
