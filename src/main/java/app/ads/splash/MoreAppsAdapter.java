/*
 * RecyclerView adapter over a list of MoreApp entries: each row shows the entry's name, loads its
 * icon URL with Glide and, when tapped, hands the entry's link to whatever activity handles
 * ACTION_VIEW. The constructor keeps the list it is given rather than a copy, so the rows follow
 * that list.
 */
package app.ads.splash;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_SplashActivity.MoreApp;
import com.syvifen.gbnstorysaver.gbtool.R;

import java.util.ArrayList;

/**
 * The other apps of the remote config, each with its icon and name; a tap opens its link.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.Holder> {
    public final Activity activity;
    public final ArrayList<MoreApp> apps;

    public MoreAppsAdapter(Activity activity, ArrayList<MoreApp> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, since RecyclerView attaches the holder's
        // view itself.
        return new Holder(LayoutInflater.from(activity).inflate(R.layout.item_more_app, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MoreApp app = apps.get(position);
        holder.name.setText(app.appName);
        // Glide is tied to the activity, so a load still in flight is dropped when the activity is
        // destroyed.
        Glide.with(activity).load(app.appIcon).into(holder.icon);
        // The listener captures this position's entry, so a recycled holder gets a new listener
        // with the right link on every bind.
        holder.itemView.setOnClickListener(view -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.appLink))));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.ivAppIcon);
            name = itemView.findViewById(R.id.tvAppName);
        }
    }
}
