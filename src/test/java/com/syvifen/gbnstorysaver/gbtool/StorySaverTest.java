/*
 * Runs the status saver end to end against real files under Robolectric's external storage
 * directory. setUp grants storage permissions, registers a primary mounted volume there, installs
 * ExternalStorageDocuments under the documents authority, and clears DownloadFragment's statics so
 * that no downloads tab exists yet. The tests write status files with status and start the screen.
 * They answer its folder picker with pick, using request code 10 for WhatsApp and 11 for Business,
 * then find the shown tab's list with grid and press row buttons with click. Results are checked
 * as started intents, toasts, dialogs and files in StickerApplication.waboxDirectory.
 */
package com.syvifen.gbnstorysaver.gbtool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DownloadImgActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DownloadVideoActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowImageActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_ShowVideoActivity;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_StorySaverActivity;
import com.syvifen.gbnstorysaver.gbtool.StickerStore.StickerApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.emotion.BusinessImagesFragment;
import app.emotion.BusinessVideoFragment;
import app.emotion.DownloadFragment;
import app.emotion.ImagesFragment;
import app.emotion.StatusVideoFragment;

/**
 * The status saver as a phone runs it: WhatsApp's status folders under external storage, reached
 * through the folder picker and the external storage documents provider.
 */
@RunWith(RobolectricTestRunner.class)
public class StorySaverTest {

    /**
     * Authority of the documents provider. document and pick build their URIs under it, so it must
     * match the authority the provider is installed under in setUp.
     */
    private static final String DOCS = "com.android.externalstorage.documents";
    /**
     * Folder path relative to external storage; after the primary: prefix it also forms the
     * document id.
     */
    private static final String WA = "WhatsApp/Media/.Statuses";
    private static final String WAB = "WhatsApp Business/Media/.Statuses";

    private Application app;
    /**
     * Root of the fake external storage; every status file and every primary: document id resolves
     * under it.
     */
    private File ext;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Both permissions are granted up front, so the screens never stop at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ext = Environment.getExternalStorageDirectory();
        // The volume is primary, emulated and mounted at ext, so primary: document ids and the
        // screen's storage lookups agree on one directory.
        shadowOf(app.getSystemService(StorageManager.class)).addStorageVolume(
                new StorageVolumeBuilder("primary", ext, "Internal storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED)
                        .setIsPrimary(true).setIsEmulated(true).build());
        // Installs the provider under the same authority that the tree URIs name, so the screen's
        // queries, reads and deletes reach it.
        Robolectric.setupContentProvider(ExternalStorageDocuments.class, DOCS);
        // A fresh process: no downloads tab has been built yet.
        DownloadFragment.files = new ArrayList<>();
        DownloadFragment.adapter = null;
        DownloadFragment.recyclerView = null;
        DownloadFragment.storyLayout = null;
        DownloadFragment.noStoryLayout = null;
    }

    // --- WhatsApp statuses -------------------------------------------------------------------

    @Test
    public void whatsAppStatusesShowInTheirTabs() throws IOException {
        install("com.whatsapp");
        status(WA, "a.jpg");
        status(WA, "b.png");
        status(WA, "c.mp4");
        // The WhatsApp folder is requested with code 10; answering it with the WA tree grants the
        // status folder.
        ModiSons_StorySaverActivity activity = pick(start(), 10, WA);

        // a.jpg and b.png land in the images tab and c.mp4 in the videos tab, giving counts of two
        // and one.
        assertEquals(2, grid(activity, ImagesFragment.class).getAdapter().getItemCount());
        assertEquals(1, grid(activity, StatusVideoFragment.class).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.no).getVisibility());
    }

    @Test
    public void openingAnImageOrVideoStartsItsViewer() throws IOException {
        install("com.whatsapp");
        status(WA, "a.jpg");
        status(WA, "c.mp4");
        ModiSons_StorySaverActivity activity = pick(start(), 10, WA);

        // Status viewers receive the document URI as a string extra, not a file path.
        click(grid(activity, ImagesFragment.class), 0, R.id.imageViewMedia);
        Intent image = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModiSons_ShowImageActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(document(WA, "a.jpg").toString(), image.getStringExtra("image"));

        click(grid(activity, StatusVideoFragment.class), 0, R.id.videoViewMedia);
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModiSons_ShowVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(document(WA, "c.mp4").toString(), video.getStringExtra("video"));
    }

    @Test
    public void savingCopiesTheStatusIntoTheSaveFolder() throws IOException {
        install("com.whatsapp");
        // The returned bytes spell the file's own relative path, so comparing the saved copy
        // proves that this exact status was copied.
        byte[] bytes = status(WA, "b.png");
        ModiSons_StorySaverActivity activity = pick(start(), 10, WA);

        // A png row has its save button as a jpg row does.
        click(grid(activity, ImagesFragment.class), 0, R.id.downvid);
        // Saves keep the status's file name inside waboxDirectory.
        File saved = new File(StickerApplication.waboxDirectory, "b.png");
        assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
    }

    @Test
    public void aSaveWhoseStatusIsGoneSaysSoAndListsNothing() throws IOException {
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        status(WA, "a.jpg");
        status(WA, "c.mp4");
        status(WAB, "b.jpg");
        status(WAB, "v.mp4");
        // Grants both folders first, then deletes every status, so each row points at a file that
        // no longer exists.
        ModiSons_StorySaverActivity activity = pick(pick(start(), 10, WA), 11, WAB);
        for (String gone : new String[] {WA + "/a.jpg", WA + "/c.mp4", WAB + "/b.jpg", WAB + "/v.mp4"}) {
            new File(ext, gone).delete();
        }

        click(grid(activity, ImagesFragment.class), 0, R.id.downvid);
        // The WhatsApp toasts have a space before the exclamation mark and the Business ones do
        // not; every check compares the text exactly.
        assertEquals("Image Not Saved !", ShadowToast.getTextOfLatestToast());
        click(grid(activity, StatusVideoFragment.class), 0, R.id.downvid);
        assertEquals("Video Not Saved !", ShadowToast.getTextOfLatestToast());
        business(activity);
        click(grid(activity, BusinessImagesFragment.class), 0, R.id.downvid);
        assertEquals("Image Not Saved!", ShadowToast.getTextOfLatestToast());
        click(grid(activity, BusinessVideoFragment.class), 0, R.id.downvid);
        assertEquals("Video Not Saved!", ShadowToast.getTextOfLatestToast());
        // Failed saves add nothing to DownloadFragment's static list and leave no partial video
        // copy.
        assertEquals(0, DownloadFragment.files.size());
        assertFalse(new File(StickerApplication.waboxDirectory, "c.mp4").exists());
    }

    @Test
    public void aSavedStatusShowsInTheDownloadsTabAndOpensInItsViewer() throws IOException {
        install("com.whatsapp");
        status(WA, "a.jpg");
        ModiSons_StorySaverActivity activity = pick(start(), 10, WA);
        click(grid(activity, ImagesFragment.class), 0, R.id.downvid);

        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        // Page 2 of the pager is the downloads tab; idling lets it build its list before grid
        // looks for it.
        idle();
        RecyclerView downloads = grid(activity, DownloadFragment.class);
        // The single saved image is the only download.
        assertEquals(1, downloads.getAdapter().getItemCount());
        click(downloads, 0, R.id.imageViewMedia);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModiSons_DownloadImgActivity.class.getName(), viewer.getComponent().getClassName());
        // Downloads open by absolute file path, unlike status rows, which pass document URIs.
        assertEquals(new File(StickerApplication.waboxDirectory, "a.jpg").getAbsolutePath(), viewer.getStringExtra("image"));
    }

    @Test
    public void sharingSendsTheStatusThroughTheChooser() throws IOException {
        install("com.whatsapp");
        status(WA, "a.jpg");
        status(WA, "c.mp4");
        ModiSons_StorySaverActivity activity = pick(start(), 10, WA);

        click(grid(activity, StatusVideoFragment.class), 0, R.id.shareVid);
        Intent send = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals("video/*", send.getType());
        assertEquals(document(WA, "c.mp4"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        click(grid(activity, ImagesFragment.class), 0, R.id.shareVid);
        send = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals("image/*", send.getType());
        assertEquals(document(WA, "a.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deletingAsksThenRemovesTheStatusFileAndItsRow() throws IOException {
        install("com.whatsapp");
        status(WA, "a.jpg");
        status(WA, "b.jpg");
        ModiSons_StorySaverActivity activity = pick(start(), 10, WA);
        RecyclerView images = grid(activity, ImagesFragment.class);

        // Pressing the negative button first shows that cancelling leaves the file in place.
        click(images, 0, R.id.deleteDownVid);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(new File(ext, WA + "/a.jpg").exists());

        click(images, 0, R.id.deleteDownVid);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets the deletion and the row removal finish before files and the row count are
        // checked.
        idle();
        assertFalse(new File(ext, WA + "/a.jpg").exists());
        assertTrue(new File(ext, WA + "/b.jpg").exists());
        // Only the first row's file is gone; b.jpg and its row remain.
        assertEquals(1, images.getAdapter().getItemCount());
    }

    // --- the folder grant ---------------------------------------------------------------------

    @Test
    public void aCancelledPickerShowsTheEmptyState() {
        install("com.whatsapp");
        ModiSons_StorySaverActivity activity = start();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled result carries no data, and the screen must show its empty view.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no).getVisibility());
    }

    @Test
    public void theStoredFolderIsReadAgainWithoutThePicker() throws IOException {
        install("com.whatsapp");
        status(WA, "a.jpg");
        // finish closes the first screen after the grant. A second file is added afterwards, so
        // the count below proves the folder was read again.
        pick(start(), 10, WA).finish();
        status(WA, "b.jpg");

        ModiSons_StorySaverActivity again = start();
        // No picker opens on the second start, so the earlier grant was kept and reused.
        assertNull(shadowOf(again).getNextStartedActivityForResult());
        assertEquals(2, grid(again, ImagesFragment.class).getAdapter().getItemCount());
    }

    // --- WhatsApp Business --------------------------------------------------------------------

    @Test
    public void businessStatusesShowInTheBusinessTabsAndOpen() throws IOException {
        install("com.whatsapp.w4b");
        status(WAB, "a.jpeg");
        status(WAB, "v.mp4");
        // Code 11 requests the Business folder; business then switches the spinner to the Business
        // tabs.
        ModiSons_StorySaverActivity activity = business(pick(start(), 11, WAB));

        // pager1 holds the Business tabs and must be visible after switching.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pager1).getVisibility());
        assertEquals(1, grid(activity, BusinessVideoFragment.class).getAdapter().getItemCount());
        click(grid(activity, BusinessImagesFragment.class), 0, R.id.imageViewMedia);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModiSons_ShowImageActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(document(WAB, "a.jpeg").toString(), viewer.getStringExtra("image"));
        // The viewer also receives the row position, 0 for the first row.
        assertEquals(0, viewer.getIntExtra("pos", -1));
    }

    @Test
    public void businessRowsSaveShareAndDelete() throws IOException {
        install("com.whatsapp.w4b");
        byte[] image = status(WAB, "a.jpeg");
        byte[] video = status(WAB, "v.mp4");
        ModiSons_StorySaverActivity activity = business(pick(start(), 11, WAB));

        click(grid(activity, BusinessImagesFragment.class), 0, R.id.downvid);
        // The Business image save lands under the same name in waboxDirectory, byte for byte.
        assertArrayEquals(image, Files.readAllBytes(new File(StickerApplication.waboxDirectory, "a.jpeg").toPath()));
        click(grid(activity, BusinessImagesFragment.class), 0, R.id.shareVid);
        assertEquals(document(WAB, "a.jpeg"), chosen(shadowOf(activity).getNextStartedActivity()).getParcelableExtra(Intent.EXTRA_STREAM));
        RecyclerView videos = grid(activity, BusinessVideoFragment.class);
        click(videos, 0, R.id.downvid);
        assertArrayEquals(video, Files.readAllBytes(new File(StickerApplication.waboxDirectory, "v.mp4").toPath()));
        click(videos, 0, R.id.shareVid);
        assertEquals(document(WAB, "v.mp4"), chosen(shadowOf(activity).getNextStartedActivity()).getParcelableExtra(Intent.EXTRA_STREAM));
        // Deleting the only video must leave the Business video list empty.
        click(videos, 0, R.id.deleteDownVid);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(ext, WAB + "/v.mp4").exists());
        assertEquals(0, videos.getAdapter().getItemCount());
    }

    @Test
    public void withBothAppsTheBusinessFolderIsAskedForAfterWhatsApp() throws IOException {
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        status(WAB, "a.jpg");
        // With both apps installed the pickers come in order: WhatsApp with code 10 first, then
        // Business with code 11.
        ModiSons_StorySaverActivity activity = business(pick(pick(start(), 10, WA), 11, WAB));
        assertEquals(1, grid(activity, BusinessImagesFragment.class).getAdapter().getItemCount());
    }

    // --- viewers ------------------------------------------------------------------------------

    @Test
    public void theImageViewerRepostsToTheChosenAppAndShares() {
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        Uri uri = document(WA, "a.jpg");
        ModiSons_ShowImageActivity viewer = Robolectric.buildActivity(ModiSons_ShowImageActivity.class,
                new Intent(app, ModiSons_ShowImageActivity.class).putExtra("image", uri.toString())).setup().get();

        // Repost first shows a layout for choosing the app; the Business button then targets the
        // com.whatsapp.w4b package with the same URI.
        viewer.findViewById(R.id.repost).performClick();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.clean_lay).getVisibility());
        viewer.findViewById(R.id.wabuss_btn).performClick();
        Intent repost = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", repost.getPackage());
        assertEquals(uri, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.share).performClick();
        assertEquals(uri, chosen(shadowOf(viewer).getNextStartedActivity()).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theVideoViewerRepostsToTheOnlyInstalledAppAndShares() {
        install("com.whatsapp");
        Uri uri = document(WA, "c.mp4");
        ModiSons_ShowVideoActivity viewer = Robolectric.buildActivity(ModiSons_ShowVideoActivity.class,
                new Intent(app, ModiSons_ShowVideoActivity.class).putExtra("video", uri.toString())).setup().get();

        // With only com.whatsapp installed, one click on repost already targets it, with no choice
        // step.
        viewer.findViewById(R.id.repost).performClick();
        Intent repost = shadowOf(viewer).getNextStartedActivity();
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(uri, repost.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.share).performClick();
        assertEquals(uri, chosen(shadowOf(viewer).getNextStartedActivity()).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theDownloadViewersRepostAndTheirShareButtonDeletesTheFile() throws IOException {
        install("com.whatsapp.w4b");
        File image = saved("s.jpg");
        ModiSons_DownloadImgActivity imageViewer = Robolectric.buildActivity(ModiSons_DownloadImgActivity.class,
                new Intent(app, ModiSons_DownloadImgActivity.class).putExtra("image", image.getAbsolutePath())).setup().get();
        // Only the Business package is installed, so repost from a saved image goes to it.
        imageViewer.findViewById(R.id.repost).performClick();
        assertEquals("com.whatsapp.w4b", shadowOf(imageViewer).getNextStartedActivity().getPackage());
        // In the download viewers the share button deletes the saved file, starts the story saver
        // screen and finishes the viewer.
        imageViewer.findViewById(R.id.share).performClick();
        assertFalse(image.exists());
        assertEquals(ModiSons_StorySaverActivity.class.getName(), shadowOf(imageViewer).getNextStartedActivity().getComponent().getClassName());
        assertTrue(imageViewer.isFinishing());

        File video = saved("s.mp4");
        ModiSons_DownloadVideoActivity videoViewer = Robolectric.buildActivity(ModiSons_DownloadVideoActivity.class,
                new Intent(app, ModiSons_DownloadVideoActivity.class).putExtra("video", video.getAbsolutePath())).setup().get();
        videoViewer.findViewById(R.id.repost).performClick();
        assertEquals("video/*", shadowOf(videoViewer).getNextStartedActivity().getType());
        videoViewer.findViewById(R.id.share).performClick();
        assertFalse(video.exists());
    }

    @Test
    public void theDownloadsTabOpensAndDeletesASavedVideo() throws IOException {
        install("com.whatsapp");
        // No statuses at the moment: the tabs still show, and the downloads list the saves.
        new File(ext, WA).mkdirs();
        // saved writes straight into waboxDirectory, so these files exist before the screen
        // starts.
        File kept = saved("k.jpg");
        File gone = saved("g.mp4");
        ModiSons_StorySaverActivity activity = pick(start(), 10, WA);
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        idle();
        RecyclerView downloads = grid(activity, DownloadFragment.class);
        // Both saves are listed even though the status folder is empty.
        assertEquals(2, downloads.getAdapter().getItemCount());

        // The row is looked up in DownloadFragment's static list, because the test does not fix
        // the order of the two saves.
        int row = DownloadFragment.files.indexOf(gone);
        click(downloads, row, R.id.videoViewMedia);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModiSons_DownloadVideoActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(gone.getAbsolutePath(), viewer.getStringExtra("video"));
        click(downloads, row, R.id.deleteDownVid);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(gone.exists());
        assertTrue(kept.exists());
        // After deletion a fresh grid lookup shows one row, which is the kept image.
        assertEquals(1, grid(activity, DownloadFragment.class).getAdapter().getItemCount());
    }

    // --- helpers ------------------------------------------------------------------------------

    private void install(String packageName) {
        // Registers bare package info with no activities, unlike the launcher setup in the shake
        // tests.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Writes a file whose content is its own relative path, such as
     * WhatsApp/Media/.Statuses/a.jpg, so each status has distinct bytes; returns those bytes for
     * later comparison.
     */
    private byte[] status(String folder, String name) throws IOException {
        File dir = new File(ext, folder);
        dir.mkdirs();
        byte[] bytes = (folder + "/" + name).getBytes();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(bytes);
        }
        return bytes;
    }

    /**
     * Writes a file into the save folder with its name as content, as an earlier save would have
     * left it.
     */
    private File saved(String name) throws IOException {
        File file = new File(StickerApplication.waboxDirectory, name);
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    /**
     * Builds the folder's tree URI and the child document URI beneath it, both with primary: ids.
     * These are the forms the provider parses and the screen receives from pick.
     */
    private static Uri document(String folder, String name) {
        Uri tree = DocumentsContract.buildTreeDocumentUri(DOCS, "primary:" + folder);
        return DocumentsContract.buildDocumentUriUsingTree(tree, "primary:" + folder + "/" + name);
    }

    /**
     * Idles after setup so the picker request or folder read started at launch has run before the
     * caller looks.
     */
    private ModiSons_StorySaverActivity start() {
        ModiSons_StorySaverActivity activity = Robolectric.buildActivity(ModiSons_StorySaverActivity.class).setup().get();
        idle();
        return activity;
    }

    /** Answers the folder picker the screen opened with the given status folder. */
    private ModiSons_StorySaverActivity pick(ModiSons_StorySaverActivity activity, int requestCode, String folder) {
        // Takes the picker the screen asked for and checks that it is a tree picker with the
        // expected request code.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        assertEquals(requestCode, picker.requestCode);
        // The result carries the folder's tree URI with read and write grant flags, which the
        // screen needs to list and delete documents.
        Intent result = new Intent().setData(DocumentsContract.buildTreeDocumentUri(DOCS, "primary:" + folder))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, result);
        idle();
        return activity;
    }

    /** Shows the WhatsApp Business tabs, as picking it in the spinner does. */
    private static ModiSons_StorySaverActivity business(ModiSons_StorySaverActivity activity) {
        ((Spinner) activity.findViewById(R.id.spinner1)).setSelection(1);
        // Idling lets the switch to the Business tabs settle before grid looks for them.
        idle();
        return activity;
    }

    /**
     * Returns the list of the first fragment of the given class whose view is shown, so pager
     * pages that are off screen are skipped. The downloads page uses a different list id. Fails
     * with the class name when no such fragment is shown.
     */
    private static RecyclerView grid(ModiSons_StorySaverActivity activity, Class<? extends Fragment> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.getView() != null && fragment.getView().isShown()) {
                View list = fragment.getView().findViewById(page == DownloadFragment.class ? R.id.recyclerViewDown : R.id.recyclerView);
                return (RecyclerView) list;
            }
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    private static void click(RecyclerView list, int row, int viewId) {
        // Measures and lays out the list at 1080 by 4000 pixels so that holders exist for the
        // rows; without a layout, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
        // A null holder means the row index is past the adapter's items.
        assertNotNull(holder);
        holder.itemView.findViewById(viewId).performClick();
        // Idles so dialogs, toasts or file work started by the click are done before the caller
        // checks them.
        idle();
    }

    /**
     * Unwraps a chooser to the SEND intent inside it and requires the read grant flag, which a
     * receiving app needs to open a content URI.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return send;
    }

    /**
     * Runs every task that is due now without advancing the clock; the five-second delays in the
     * splash tests need the timed idle instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The platform's external storage documents provider, as far as the screens use it: the
     * children of a folder, a document's name, its content, and deleting it.
     */
    public static class ExternalStorageDocuments extends ContentProvider {

        /**
         * Maps a document id to a file by dropping everything up to and including the first colon.
         * For example, primary:WhatsApp/Media/.Statuses/a.jpg becomes that path under external
         * storage. An id with no colon maps whole, because indexOf returns -1 and substring starts
         * at 0.
         */
        private static File file(String documentId) {
            return new File(Environment.getExternalStorageDirectory(), documentId.substring(documentId.indexOf(':') + 1));
        }

        @Override
        public boolean onCreate() {
            // Nothing needs to be set up; files are resolved on each call.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Child queries carry the parent's document id, and item queries carry the item's own
            // id.
            String documentId = DocumentsContract.getDocumentId(uri);
            List<String> ids = new ArrayList<>();
            // A children query lists the folder's entries sorted by name, so row order is stable:
            // a.jpg, then b.png, then c.mp4.
            if (uri.getPath().endsWith("/children")) {
                String[] names = file(documentId).list();
                Arrays.sort(names);
                for (String name : names) {
                    // Child ids are the parent id plus a slash and the name, the same form that
                    // document builds.
                    ids.add(documentId + "/" + name);
                }
            } else {
                ids.add(documentId);
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String id : ids) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // The display name column gets the file name; every other requested column
                    // gets the document id, which therefore also serves as the document's id
                    // column.
                    row[i] = projection[i].equals(DocumentsContract.Document.COLUMN_DISPLAY_NAME) ? file(id).getName() : id;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Always opens read-only whatever mode is asked for, so reading works and writes
            // through this descriptor do not.
            return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Deletes a file only for the android:deleteDocument method, using the URI in the
            // extras. Every method, including this one, returns null.
            if ("android:deleteDocument".equals(method)) {
                Uri uri = extras.getParcelable("uri");
                file(DocumentsContract.getDocumentId(uri)).delete();
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // The remaining operations return null or zero and never touch files.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
