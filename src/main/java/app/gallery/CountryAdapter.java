package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import app.model.LinkItem;
import app.share.ShareHelper;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DirectChatActivity;
import com.syvifen.gbnstorysaver.gbtool.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

/**
 * Adapter over link items whose list can be narrowed by title through getFilter; both lists start
 * as the same list object.
 */
@SuppressLint("WrongConstant")
public class CountryAdapter extends BaseAdapter implements Filterable {
    /**
     * Index in allItems of the last title match found by the most recent non-empty filter pass; it
     * is not reset when a pass finds nothing.
     */
    public static int lastMatchIndex;
    public ArrayList<LinkItem> items;
    public ArrayList<LinkItem> allItems;
    public Context context;
    public CountryFilter filter;

    public static class CountryViewHolder {
        public TextView countryView;
        public TextView nameView;
        public ImageView flagView;
    }

    /**
     * The passed list is shared, not copied, so an unfiltered state points items and allItems at
     * the caller's list.
     */
    public CountryAdapter(Context context, ArrayList<LinkItem> CountryItems) {
        this.context = context;
        this.items = CountryItems;
        this.allItems = CountryItems;
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int i) {
        return this.items.get(i);
    }

    @Override // android.widget.Adapter
    public long getItemId(int i) {
        return (long) i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A fresh holder is made on every call but replaced by the tag when a view is recycled.
        CountryViewHolder holder = new CountryViewHolder();
        PackageInfo pInfo = null;
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_country, (ViewGroup) null);
            holder.countryView = (TextView) convertView.findViewById(R.id.countryName);
            holder.nameView = (TextView) convertView.findViewById(R.id.text_view_name);
            holder.flagView = (ImageView) convertView.findViewById(R.id.image_view_flag);
            // Text colours are set only when the row is first inflated, so recycled rows keep
            // them.
            holder.countryView.setTextColor(b.i.c.a_2.b(this.context, R.color.black));
            holder.nameView.setTextColor(b.i.c.a_2.b(this.context, R.color.black));
            convertView.setTag(holder);
        } else {
            holder = (CountryViewHolder) convertView.getTag();
        }
        holder.countryView.setText(this.items.get(i).title);
        holder.nameView.setText(this.items.get(i).url);
        // The item's size field is what gets loaded into the flag image.
        e.d.a.h_2 requestBuilder = e.d.a.b_2.e(this.context).i().y(this.items.get(i).size);
        Context context = requestBuilder.K;
        // Resource signature keyed by the app version and the night mode
        ConcurrentMap<String, e.d.a.m.m> concurrentMap = e.d.a.r.b_2.a;
        String packageName = context.getPackageName();
        // One signature per package is cached in a shared concurrent map, so the package lookup
        // runs only on the first miss.
        e.d.a.m.m signatureKey = e.d.a.r.b_2.a.get(packageName);
        if (signatureKey == null) {
            try {
                pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                StringBuilder message = ShareHelper.newStringBuilder("Cannot resolve info for");
                message.append(context.getPackageName());
                Log.e("AppVersionSignature", message.toString(), e);
            }
            // If the package info cannot be read, a random UUID is used, so the signature differs
            // on every process start and cached images are not reused.
            String versionKey = pInfo != null ? String.valueOf(pInfo.versionCode) : UUID.randomUUID().toString();
            signatureKey = new e.d.a.r.d_2(versionKey);
            // putIfAbsent lets concurrent callers agree on one key: whoever stored first wins and
            // later callers adopt that value.
            e.d.a.m.m putIfAbsent = e.d.a.r.b_2.a.putIfAbsent(packageName, signatureKey);
            if (putIfAbsent != null) {
                signatureKey = putIfAbsent;
            }
        }
        // The mask 48 keeps only the night-mode bits of uiMode, so switching between light and
        // dark gives a different cache key; the image is sized 44 by 24.
        e.d.a.q.a_2 options = (e.d.a.h_2) requestBuilder.a((e.d.a.q.f_2) new e.d.a.q.f_2().l(new e.d.a.r.a_2(context.getResources().getConfiguration().uiMode & 48, signatureKey))).g(44, 24);
        Objects.requireNonNull(options);
        ((e.d.a.h_2) options.o(e.d.a.m.w.c.l_2.c, new e.d.a.m.w.c.i_2())).x(holder.flagView);
        return convertView;
    }

    @Override // android.widget.Filterable
    public Filter getFilter() {
        if (this.filter == null) {
            this.filter = new CountryFilter();
        }
        return this.filter;
    }

    public class CountryFilter extends Filter {

        @Override // android.widget.Filter
        public Filter.FilterResults performFiltering(CharSequence constraint) {
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // A null or empty constraint restores the full list itself rather than a copy.
            if (constraint == null || constraint.length() <= 0) {
                filterResults.count = CountryAdapter.this.allItems.size();
                filterResults.values = CountryAdapter.this.allItems;
            } else {
                String filtString = constraint.toString().toUpperCase();
                ArrayList<LinkItem> filtered = new ArrayList<>();
                for (int i = 0; i < CountryAdapter.this.allItems.size(); i++) {
                    if (CountryAdapter.this.allItems.get(i).title.toUpperCase().contains(filtString)) {
                        // Matches are copied into new LinkItem objects, so edits to filtered rows
                        // do not reach allItems.
                        filtered.add(new LinkItem(CountryAdapter.this.allItems.get(i).title, CountryAdapter.this.allItems.get(i).url, CountryAdapter.this.allItems.get(i).size));
                        CountryAdapter.lastMatchIndex = i;
                    }
                }
                filterResults.count = filtered.size();
                filterResults.values = filtered;
            }
            return filterResults;
        }

        @Override // android.widget.Filter
        public void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // Runs on the main thread; the "no results" text in the chat activity is shown when
            // the count is zero and hidden otherwise.
            CountryAdapter.this.items = (ArrayList) results.values;
            if (results.count <= 0) {
                ModiSons_DirectChatActivity.noResultsText.setVisibility(0);
            } else {
                ModiSons_DirectChatActivity.noResultsText.setVisibility(8);
            }
            CountryAdapter.this.notifyDataSetChanged();
        }
    }
}
