/*
 * Lists regular WhatsApp status videos in a two-column grid backed by VideoListAdapter. Below
 * Android Q, onCreateView scans the first existing of two .Statuses folders and collects a Uri for
 * each .mp4 or .MP4 file into a new list. That list is stored in the static mediaUris. From Q on,
 * the earlier contents of mediaUris are shown unchanged. Panel visibility follows the final list
 * size, and the host activity must implement VideoFragmentListener.
 */
package app.emotion;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.VideoListAdapter;
import app.share.ShareHelper;

import androidx.fragment.app.Fragment;

import com.syvifen.gbnstorysaver.gbtool.R;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class StatusVideoFragment extends Fragment {

    public ConstraintLayout storyLayout, emptyLayout;
    public RecyclerView recyclerView;
    /**
     * Static, so the list is shared across instances and survives after a view is destroyed.
     */
    public static ArrayList<Uri> mediaUris = new ArrayList<>();
    public VideoFragmentListener listener;

    public StatusVideoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_video, container, false);
        TextView textView = (TextView) layoutView.findViewById(R.id.textView5);
        storyLayout = (ConstraintLayout) layoutView.findViewById(R.id.story);
        emptyLayout = (ConstraintLayout) layoutView.findViewById(R.id.no);
        recyclerView = (RecyclerView) layoutView.findViewById(R.id.recyclerView);


        // On Q and later nothing is scanned, and the grid shows whatever list is already in
        // mediaUris.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String path = "";
            // The top-level WhatsApp folder wins if it exists; otherwise the Android/media one is
            // used. If neither exists, path stays empty and nothing is listed.
            if (new File(ShareHelper.buildPath(new StringBuilder(), "/WhatsApp/Media/.Statuses")).exists()) {
                path = ShareHelper.buildPath(new StringBuilder(),
                        "/WhatsApp/Media/.Statuses");
            } else if (new File(ShareHelper.buildPath(new StringBuilder(), "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses")).exists()) {
                path = ShareHelper.buildPath(new StringBuilder(),
                        "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
            }
            File targetFile = null;
            if (!path.equals("")) {
                targetFile = new File(path);
            }
            // Empties the shared list before the rebuild; the reference is then swapped for
            // allFiles.
            mediaUris.clear();
            ArrayList<Uri> allFiles = new ArrayList<>();
            File[] files = null;
            if (targetFile != null) {
                files = targetFile.listFiles();
            }
            if (files != null) {
                for (File file : files) {
                    // Matches names ending in .mp4 or .MP4 only; a mixed case such as .Mp4 is not
                    // picked up.
                    if (file.getName().endsWith(".mp4") || file.getName().endsWith(".MP4")) {
                        emptyLayout.setVisibility(View.GONE);
                        storyLayout.setVisibility(View.VISIBLE);
                        if (!allFiles.contains(file)) {
                            // Above Marshmallow the file is shared as a content Uri from the
                            // "<package>.FileProvider" authority. Older versions get a plain file
                            // Uri.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                allFiles.add(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".FileProvider", file));
                            } else {
                                allFiles.add(Uri.fromFile(file));
                            }
                        }

                    }
                }
            } else {
                // A missing folder or a null listing shows the empty panel at once.
                emptyLayout.setVisibility(View.VISIBLE);
                storyLayout.setVisibility(View.GONE);
            }
            mediaUris = allFiles;
        }
        // The layout manager is attached only when there are videos. An empty list leaves the
        // RecyclerView without one, but it stays hidden.
        if (mediaUris.size() > 0) {
            VideoListAdapter statusAdapter = new VideoListAdapter(mediaUris, getActivity());
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(statusAdapter);
            statusAdapter.notifyDataSetChanged();
            storyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            storyLayout.setVisibility(View.GONE);
        }
        return layoutView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching fails with a RuntimeException unless the host implements this method-less
        // interface.
        if (context instanceof VideoFragmentListener) {
            listener = (VideoFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface VideoFragmentListener {
    }
}
