/*
 * Scans a status folder for image files and shows them in a two-column grid, or an empty-state
 * layout when none are found. Only below SDK level Q does onCreateView read the disk: it tries one
 * path built by ShareHelper.buildPath, falls back to a second under Android/media, keeps names
 * with jpg, jpeg or png suffixes, turns each match into a Uri and stores the result in the static
 * imageUris. On Q and above no scan runs, so the grid shows whatever imageUris already holds. The
 * host activity must implement BusinessImagesListener or onAttach throws.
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

import app.gallery.ImageAdapter;

import androidx.fragment.app.Fragment;

import com.syvifen.gbnstorysaver.gbtool.R;

import app.share.ShareHelper;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class BusinessImagesFragment extends Fragment {

    /**
     * Static, so the list is shared by every instance and outlives the view; each scan swaps in a
     * new list rather than filling this one.
     */
    public static ArrayList<Uri> imageUris = new ArrayList<>();
    public RecyclerView recyclerView;
    public ConstraintLayout imagesLayout, noImagesLayout;
    public BusinessImagesListener listener;

    public BusinessImagesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imag_bus, container, false);
        TextView textView5 = (TextView) view.findViewById(R.id.textView5);
        imagesLayout = (ConstraintLayout) view.findViewById(R.id.story);
        noImagesLayout = (ConstraintLayout) view.findViewById(R.id.no);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            // If neither path exists, statusDirectory ends up null and files stays null, which
            // sends control to the empty-layout branch.
            File statusDirectory = new File(ShareHelper.buildPath(new StringBuilder(), "/WhatsApp Business/Media/.Statuses"));
            if (!statusDirectory.exists()) {
                statusDirectory = new File(ShareHelper.buildPath(new StringBuilder(),
                        "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"));
            }
            if (!statusDirectory.exists()) {
                statusDirectory = null;
            }

            imageUris.clear();
            ArrayList<Uri> uris = new ArrayList<>();
            File[] files = statusDirectory != null ? statusDirectory.listFiles() : null;
            if (files != null) {
                for (File file : files) {
                    // Suffix checks are case-sensitive and listed per spelling, so photo.JPG
                    // matches while photo.Jpg is skipped.
                    if (file.getName().endsWith(".jpg")
                            || file.getName().endsWith(".png")
                            || file.getName().endsWith(".jpeg")
                            || file.getName().endsWith(".JPEG")
                            || file.getName().endsWith(".JPG")
                            || file.getName().endsWith(".PNG")) {
                        // These toggles run once per match; the size check after the scan sets the
                        // final state anyway.
                        noImagesLayout.setVisibility(View.GONE);
                        imagesLayout.setVisibility(View.VISIBLE);
                        Uri uri;

                        if (!uris.contains(file)) {
                            // From API 24 up, a content Uri is made through FileProvider with the
                            // package name plus ".FileProvider" as authority; getUriForFile throws
                            // IllegalArgumentException if that provider's configured paths don't
                            // cover the file.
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
        // The final state rests on the list size: three matches build an ImageAdapter and show the
        // grid, while zero shows the empty layout.
        if (imageUris.size() > 0) {
            ImageAdapter imageAdapter = new ImageAdapter(imageUris, getActivity());
            recyclerView.setAdapter(imageAdapter);
            imageAdapter.notifyDataSetChanged();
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
        // listener is stored, but its interface declares no methods, so this check is the whole
        // contract.
        if (context instanceof BusinessImagesListener) {
            listener = (BusinessImagesListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    public interface BusinessImagesListener {
    }
}
