/*
 * Shows status images from disk in a two-column grid through a MediaAdapter, with an empty-state
 * layout when there are none. Below SDK level Q, onCreateView checks a path built by
 * ShareHelper.buildPath and then a fallback under Android/media, filters jpg, jpeg and png names,
 * and stores a Uri for each match in the static imageUris. From Q on no folder is read, and the
 * grid is built from whatever imageUris already contains. onAttach rejects a host that does not
 * implement ImagesListener.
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

import app.gallery.MediaAdapter;

import androidx.fragment.app.Fragment;

import com.syvifen.gbnstorysaver.gbtool.R;

import app.share.ShareHelper;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class ImagesFragment extends Fragment {

    /**
     * Static, so it is shared by all instances and kept across view rebuilds; a scan replaces it
     * with a new list.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public MediaAdapter adapter;
    public RecyclerView recyclerView;
    public ConstraintLayout imagesLayout, noImagesLayout;
    public ImagesListener listener;

    public ImagesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        TextView textView5 = (TextView) view.findViewById(R.id.textView5);
        imagesLayout = (ConstraintLayout) view.findViewById(R.id.story);
        noImagesLayout = (ConstraintLayout) view.findViewById(R.id.no);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            // If neither this path nor the fallback exists, statusDirectory becomes null and the
            // empty-layout branch runs.
            File statusDirectory = new File(ShareHelper.buildPath(new StringBuilder(), "/WhatsApp/Media/.Statuses"));
            if (!statusDirectory.exists()) {
                statusDirectory = new File(ShareHelper.buildPath(new StringBuilder(), "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses"));
            }

            if (!statusDirectory.exists()) {
                statusDirectory = null;
            }

            imageUris.clear();
            ArrayList<Uri> uris = new ArrayList<>();
            File[] files = statusDirectory != null ? statusDirectory.listFiles() : null;
            if (files != null) {
                for (File file : files) {
                    // Each spelling is checked separately and case-sensitively, so pic.PNG matches
                    // but pic.Png does not.
                    if (file.getName().endsWith(".jpg")
                            || file.getName().endsWith(".png")
                            || file.getName().endsWith(".jpeg")
                            || file.getName().endsWith(".JPEG")
                            || file.getName().endsWith(".JPG")
                            || file.getName().endsWith(".PNG")) {
                        noImagesLayout.setVisibility(View.GONE);
                        imagesLayout.setVisibility(View.VISIBLE);
                        Uri uri;

                        if (!uris.contains(file)) {
                            // From API 24 up, FileProvider builds a content Uri under the package
                            // name plus ".FileProvider"; getUriForFile throws
                            // IllegalArgumentException when the file lies outside that provider's
                            // configured paths.
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                uri = FileProvider
                                        .getUriForFile(getActivity(), getActivity().getPackageName() + ".FileProvider", file);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                            uris.add(uri);
                        }
                    }
                }
            } else {
                noImagesLayout.setVisibility(View.VISIBLE);
                imagesLayout.setVisibility(View.GONE);
            }
            imageUris = uris;
        }
        // The list size decides the final view: two matches give a MediaAdapter and a visible
        // grid, while zero shows the empty layout.
        if (imageUris.size() > 0) {
            adapter = new MediaAdapter(imageUris, getActivity());
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            imagesLayout.setVisibility(View.VISIBLE);
            noImagesLayout.setVisibility(View.GONE);
        } else {
            noImagesLayout.setVisibility(View.VISIBLE);
            imagesLayout.setVisibility(View.GONE);
        }


        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept, but ImagesListener has no methods, so only this type check
        // matters.
        if (context instanceof ImagesListener) {
            listener = (ImagesListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface ImagesListener {
    }

}
