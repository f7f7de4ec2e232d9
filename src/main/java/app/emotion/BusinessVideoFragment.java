/*
 * Shows WhatsApp Business status videos in a two-column grid built by StoryAdapter. Below Android
 * Q, onCreateView looks for the first existing of two .Statuses folders and turns each .mp4 file
 * there into a Uri. It stores the new list in the static mediaUris. From Q on no scan runs, and
 * whatever mediaUris already holds is shown. The story and empty panels are switched to match the
 * final list, and the host activity must implement BusinessFragmentListener.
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

import app.gallery.StoryAdapter;
import app.share.ShareHelper;

import androidx.fragment.app.Fragment;

import com.syvifen.gbnstorysaver.gbtool.R;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class BusinessVideoFragment extends Fragment {

    public ConstraintLayout storyLayout, emptyLayout;
    public RecyclerView recyclerView;
    /**
     * Static, so one list is shared by every instance and kept between view creations.
     */
    public static ArrayList<Uri> mediaUris = new ArrayList<>();
    public BusinessFragmentListener listener;

    public BusinessVideoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layoutView = inflater.inflate(R.layout.fragment_vid_bus, container, false);
        TextView textView = (TextView) layoutView.findViewById(R.id.textView5);
        storyLayout = (ConstraintLayout) layoutView.findViewById(R.id.story);
        emptyLayout = (ConstraintLayout) layoutView.findViewById(R.id.no);
        recyclerView = (RecyclerView) layoutView.findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),2);
        recyclerView.setLayoutManager(gridLayoutManager);


            // On Q and later this block is skipped, and mediaUris keeps whatever an earlier pass
            // or other code left in it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                String path = "";
                // The top-level folder is tried first and the Android/media folder second. If
                // neither exists, path stays empty and no directory is listed.
                if (new File(ShareHelper.buildPath(new StringBuilder(), "/WhatsApp Business/Media/.Statuses")).exists()) {
                    path = ShareHelper.buildPath(new StringBuilder(), "/WhatsApp Business/Media/.Statuses");
                } else if (new File(ShareHelper.buildPath(new StringBuilder(), "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses")).exists()) {
                    path = ShareHelper.buildPath(new StringBuilder(), "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
                }
                File targetFile = null;
                if (!path.equals("")) {
                    targetFile = new File(path);
                }
                // The shared list is emptied first, then replaced by allFiles at the end rather
                // than filled in place.
                mediaUris.clear();
                ArrayList<Uri> allFiles = new ArrayList<>();
                File[] files = null;
                if (targetFile != null) {
                    files = targetFile.listFiles();
                }
                if (files != null) {
                    for (File file : files) {
                        // Only names ending in .mp4 or .Mp4 match; other cases such as .MP4 are
                        // skipped.
                        if (file.getName().endsWith(".mp4") || file.getName().endsWith(".Mp4")) {
                            emptyLayout.setVisibility(View.GONE);
                            storyLayout.setVisibility(View.VISIBLE);
                            if (!allFiles.contains(file)) {
                                // Above Marshmallow a content Uri is made through the FileProvider
                                // with authority "<package>.FileProvider", which must match a
                                // provider the app declares. Older versions use a plain file Uri.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                    allFiles.add(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".FileProvider", file));
                                } else {
                                    allFiles.add(Uri.fromFile(file));
                                }
                            }

                        }
                    }
                } else {
                    // A missing folder or a failed listing leaves files null and shows the empty
                    // panel.
                    emptyLayout.setVisibility(View.VISIBLE);
                    storyLayout.setVisibility(View.GONE);
                }
                mediaUris = allFiles;
            }


        // This check has the final say over the visibility set in the loop. For example, a folder
        // with only images gives an empty list, so the empty panel stays shown.
        if (mediaUris.size() > 0) {
            storyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            StoryAdapter statusAdapter = new StoryAdapter(mediaUris, getActivity());
            recyclerView.setAdapter(statusAdapter);
            statusAdapter.notifyDataSetChanged();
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
        // A host that does not implement the interface makes attaching throw at once. The
        // interface declares no methods.
        if (context instanceof BusinessFragmentListener) {
            listener = (BusinessFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface BusinessFragmentListener {
    }
}
