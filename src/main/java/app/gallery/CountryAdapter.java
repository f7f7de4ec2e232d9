/*
 * Backs a searchable country list whose rows show a title, a dial code and a flag. items is what
 * the list shows and allItems is the full set; the constructor points both at the same list.
 * Queries go through one lazily made CountryFilter: its background pass builds a matching list
 * from allItems, and its publish step swaps that list into items, shows or hides the direct-chat
 * activity's no-results text and redraws. getCount, getItem and getView all read items, so they
 * follow the last published result.
 */
package app.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.model.LinkItem;

import com.bumptech.glide.Glide;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Activity.ModiSons_DirectChatActivity;
import com.syvifen.gbnstorysaver.gbtool.R;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class CountryAdapter extends BaseAdapter implements Filterable {
    /**
     * Static, so every instance shares it: the allItems index of the last title matched by the
     * latest non-empty query, left unchanged when nothing matches.
     */
    public static int lastMatchIndex;
    public ArrayList<LinkItem> items;
    /**
     * The source for every search; only the constructor assigns it, so clearing the query brings
     * back the full list.
     */
    public ArrayList<LinkItem> allItems;
    public Context context;
    public CountryFilter filter;

    public static class CountryViewHolder {
        public TextView countryView;
        public TextView nameView;
        public ImageView flagView;
    }

    public CountryAdapter(Context context, ArrayList<LinkItem> countryItems) {
        this.context = context;
        this.items = countryItems;
        this.allItems = countryItems;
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
        return i;
    }

    @Override // android.widget.Adapter
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // A new holder is made on each call but kept only for a fresh row; a recycled row uses the
        // one stored in its tag below.
        CountryViewHolder holder = new CountryViewHolder();
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_country, null);
            holder.countryView = (TextView) convertView.findViewById(R.id.countryName);
            holder.nameView = (TextView) convertView.findViewById(R.id.text_view_name);
            holder.flagView = (ImageView) convertView.findViewById(R.id.image_view_flag);
            holder.countryView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            holder.nameView.setTextColor(ContextCompat.getColor(this.context, R.color.black));
            convertView.setTag(holder);
        } else {
            holder = (CountryViewHolder) convertView.getTag();
        }
        holder.countryView.setText(this.items.get(i).title);
        holder.nameView.setText(this.items.get(i).dialCode);
        Glide.with(this.context).load(this.items.get(i).flagRes).override(44, 24).centerCrop().into(holder.flagView);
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
            // A null or empty query publishes allItems itself, not a copy, which makes items the
            // full list again.
            if (constraint == null || constraint.length() <= 0) {
                filterResults.count = CountryAdapter.this.allItems.size();
                filterResults.values = CountryAdapter.this.allItems;
            } else {
                // Matching is a case-insensitive substring test on the title alone: "ind" becomes
                // "IND" and matches "India" and "Indonesia", never a dial code.
                String filtString = constraint.toString().toUpperCase();
                ArrayList<LinkItem> filtered = new ArrayList<>();
                for (int i = 0; i < CountryAdapter.this.allItems.size(); i++) {
                    if (CountryAdapter.this.allItems.get(i).title.toUpperCase().contains(filtString)) {
                        // Matches are new LinkItem objects copied from the title, dial code and
                        // flag, not the entries held in allItems.
                        filtered.add(new LinkItem(CountryAdapter.this.allItems.get(i).title, CountryAdapter.this.allItems.get(i).dialCode, CountryAdapter.this.allItems.get(i).flagRes));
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
            // Runs on the UI thread after filtering; the static noResultsText must already be set,
            // because it is used here without a check.
            CountryAdapter.this.items = (ArrayList) results.values;
            if (results.count <= 0) {
                ModiSons_DirectChatActivity.noResultsText.setVisibility(View.VISIBLE);
            } else {
                ModiSons_DirectChatActivity.noResultsText.setVisibility(View.GONE);
            }
            CountryAdapter.this.notifyDataSetChanged();
        }
    }
}
