/*
 * RecyclerView adapter for caption categories. Each row shows a title and its English text, and a
 * fixed icon for the first seven positions. titles sets the row count, so englishTexts must be at
 * least as long. A card click goes through TypeItemClickListener and then
 * CaptionTypeClickListener, which stores the row in selectedIndex and sends englishTexts at that
 * index, plus language, to the caption screen.
 */
package e.f.a.a.caption;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.gbnstorysaver.gbtool.R;

import app.share.ShareHelper;

public class TypeAdapter extends RecyclerView.Adapter<TypeAdapter.TypeViewHolder>
{
    public String[] titles;
    public String[] englishTexts;
    public String language;
    public Activity activity;
    /**
     * Written by CaptionTypeClickListener when a row is opened; it holds the default 0 until then.
     */
    public int selectedIndex;

    public TypeAdapter(Activity context, String[] titles, String[] englishTexts, String language) {
        this.activity = context;
        this.titles = titles;
        this.englishTexts = englishTexts;
        this.language = language;
    }

    @Override
    public int getItemCount() {
        return this.titles.length;
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position)
    {
        // Positions 0 to 6 each pick their own drawable; position 2, for example, gets
        // attitudeicon. Rows from 7 on are not set here and keep whatever image the recycled view
        // already held.
        if (position == 0) {
            holder.iconView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.love_icon, null));
        }
        if (position == 1) {
            holder.iconView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.sadicon, null));
        }
        if (position == 2) {
            holder.iconView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.attitudeicon, null));
        }
        if (position == 3) {
            holder.iconView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.romanticicon, null));
        }
        if (position == 4) {
            holder.iconView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.aloneicon, null));
        }
        if (position == 5) {
            holder.iconView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.andryicon, null));
        }
        if (position == 6) {
            holder.iconView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.funnyicon, null));
        }
        holder.titleView.setText(this.titles[position]);
        // englishTexts is indexed with the same position as titles, so it needs an entry for every
        // title.
        holder.englishView.setText(this.englishTexts[position]);
        // A fresh listener is attached on each bind; it keeps the holder, so the tapped row is
        // resolved only when the ad closes.
        holder.cardView.setOnClickListener(new TypeItemClickListener(this, holder));
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeViewHolder(ShareHelper.inflate(parent, R.layout.rowlayout, parent, false));
    }

    public static class TypeViewHolder extends RecyclerView.ViewHolder
    {
        public TextView titleView;
        public TextView englishView;
        public ImageView iconView;
        public CardView cardView;

        public TypeViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.textView);
            this.englishView = itemView.findViewById(R.id.txtenglish);
            this.iconView = itemView.findViewById(R.id.img);
            this.cardView = itemView.findViewById(R.id.cv);
        }
    }
}
