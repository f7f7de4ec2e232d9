/*
 * Lists saved stories, the .jpg and .mp4 files in StickerApplication.waboxDirectory, in a
 * two-column grid with the newest first. State lives in static fields: onCreateView stores the
 * activity, both layouts and the RecyclerView, and the static loadFiles reads them. onResume and
 * setUserVisibleHint call loadFiles, and the delete listeners call it again after removing a file.
 * DownloadAdapter binds each file to an image or a video card and wires the listeners that open or
 * delete it.
 */
package app.emotion;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syvifen.gbnstorysaver.gbtool.R;
import com.syvifen.gbnstorysaver.gbtool.StickerStore.StickerApplication;

import app.share.ShareHelper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

@SuppressLint("WrongConstant")
public class DownloadFragment extends Fragment {

    /**
     * These fields are shared across instances, so the view created last supplies the layouts and
     * RecyclerView that every later loadFiles call updates.
     */
    public static Activity activity;
    /**
     * Reassigned to a new list on each load, so adapters built earlier keep their own old list.
     */
    public static ArrayList<File> files = new ArrayList<>();
    public static RecyclerView recyclerView;
    public static DownloadAdapter adapter;
    public static ConstraintLayout storyLayout, noStoryLayout;
    public DownloadListener listener;

    public DownloadFragment() {
        // Required empty public constructor
    }

    /**
     * Rebuilds the list and a new adapter on every call. The views and activity must already be
     * set by onCreateView, or this throws on null.
     */
    public static void loadFiles(File postPath) {
        // listFiles returns null when the path is not a readable directory; the list then stays
        // empty and the empty layout shows.
        File[] fileArray = postPath.listFiles();
        files = new ArrayList<>();
        if (fileArray != null) {
            // Sorts oldest first by lastModified; the reverse after filtering puts the newest
            // first, so times 100 and 200 end up as 200, 100.
            Arrays.sort(fileArray, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(a.lastModified(), b.lastModified());
                }
            });

            for (File file : fileArray) {
                // Only lowercase .jpg and .mp4 names are kept, so a.JPG or b.png is skipped.
                if (file.getName().endsWith(".jpg") || file.getName().endsWith(".mp4")) {
                    // File equality compares paths, so a path already in the list is not added
                    // again.
                    if (!files.contains(file)) {
                        files.add(file);
                    }
                }
            }

            Collections.reverse(files);
        }

        if (files.size() == 0) {
            storyLayout.setVisibility(View.GONE);
            noStoryLayout.setVisibility(View.VISIBLE);
        } else {
            noStoryLayout.setVisibility(View.GONE);
            storyLayout.setVisibility(View.VISIBLE);
        }

        // A fresh adapter wraps the new list on every load and replaces the one held in the static
        // field.
        adapter = new DownloadAdapter(files, activity);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page resumes, so files added or deleted while it was hidden are
        // picked up.
        loadFiles(StickerApplication.waboxDirectory);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // When the page becomes visible it reloads the files, then detaches and reattaches this
        // fragment in one transaction so its view is rebuilt.
        // A page not yet resumed has no views yet and lists the files in onResume.
        if (visible && isResumed()) {
            loadFiles(new File(StickerApplication.waboxDirectory.getAbsolutePath()));
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.detach(this);
            transaction.attach(this);
            transaction.commit();
            Log.i("IsRefresh", "Yes");
        }
        Log.e("adada", "==>4");
    }

    @Override
    public void onAttach(Context context) {
        Log.e("adada", "==>3");
        super.onAttach(context);
        // A host that doesn't implement DownloadListener fails at attach time with a
        // RuntimeException.
        if (context instanceof DownloadListener) {
            listener = (DownloadListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_down, container, false);
        // Stored statically for loadFiles, which hands it to each new adapter; the open and delete
        // listeners use it for dialogs and intents.
        activity = getActivity();

        TextView textView5 = (TextView) view.findViewById(R.id.textView5);
        storyLayout = (ConstraintLayout) view.findViewById(R.id.story);
        noStoryLayout = (ConstraintLayout) view.findViewById(R.id.no);

        // No files are loaded here; the first load happens in onResume, once these views exist.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerViewDown);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        return view;
    }

    public interface DownloadListener {
    }

    public static class DownloadAdapter extends RecyclerView.Adapter {
        public Activity activity;
        public ArrayList<File> files;

        public DownloadAdapter(ArrayList<File> files, Activity activity) {
            this.files = files;
            this.activity = activity;
            // Turns on stable ids. The ids come from each row's file, so they stay with it when
            // items above it are removed.
            setHasStableIds(true);
        }

        public void replaceFiles(ArrayList<File> files) {
            this.files = files;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DownloadViewHolder(
                    ShareHelper.inflate(parent, R.layout.down_row, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            DownloadViewHolder viewHolder = (DownloadViewHolder) holder;
            File file = files.get(position);

            // Set on every row, video rows included, and opens the file through
            // OpenImageClickListener.
            viewHolder.imageView.setOnClickListener(new OpenImageClickListener(this, file));

            // The image card is made visible for .jpg files and the video card for .mp4 files; the
            // other card keeps its inflated visibility.
            if (file.getAbsolutePath().endsWith(".jpg")) {
                viewHolder.imageCard.setVisibility(View.VISIBLE);
                // Decodes the whole file at full size; on failure decodeFile returns null and the
                // view shows no image.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                viewHolder.imageView.setImageBitmap(bitmap);
                // The delete listener keeps this bind-time position so it can remove the row from
                // files later.
                viewHolder.deleteImageButton.setOnClickListener(new DeleteImageClickListener(this, file, position));
            } else if (file.getAbsolutePath().endsWith(".mp4")) {
                viewHolder.videoCard.setVisibility(View.VISIBLE);
                // Glide loads a frame of the local video file into the thumbnail view.
                Glide.with(activity).load(file.getAbsolutePath())
                        .into(viewHolder.videoView);
                //Disply thumbnail

                viewHolder.videoView.setOnClickListener(new OpenVideoClickListener(DownloadAdapter.this, file));

                // replaces the click listener set just above
                viewHolder.videoView.setOnClickListener(new OpenDownloadVideoClickListener(DownloadAdapter.this, file));

                viewHolder.deleteVideoButton.setOnClickListener(new DeleteVideoClickListener(this, file, position));
            }
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, and RecyclerView reuses a holder only for the
            // same type, so a holder is rebound only at the position it was created for.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // The id comes from File.hashCode, which depends on the path; two rows never share a
            // path because loadFiles skips duplicates.
            return files.get(position).hashCode();
        }

        /**
         * Looks up both cards and both delete buttons once per holder; onBindViewHolder decides
         * which card is shown.
         */
        public class DownloadViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;
            public ImageView videoView;
            public ImageView deleteImageButton;
            public ImageView deleteVideoButton;
            public CardView videoCard;
            public CardView imageCard;

            public DownloadViewHolder(View itemView) {
                super(itemView);
                ImageView pause = (ImageView) itemView.findViewById(R.id.pause);
                imageView = (ImageView) itemView.findViewById(R.id.imageViewMedia);
                videoView = (ImageView) itemView.findViewById(R.id.videoViewMedia);
                imageCard = (CardView) itemView.findViewById(R.id.cardViewImage);
                videoCard = (CardView) itemView.findViewById(R.id.cardViewVideo);
                deleteVideoButton = (ImageView) itemView.findViewById(R.id.deleteDownVid);
                deleteImageButton = (ImageView) itemView.findViewById(R.id.deleteDownImg);
            }
        }
    }
}
