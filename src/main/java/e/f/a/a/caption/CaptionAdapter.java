/*
 * RecyclerView adapter that shows one card per caption string. Each bound card gets a
 * CaptionItemClickListener holding this adapter and the holder. Through an ad callback, that
 * listener later writes selectedPosition and reads captions and activity from this adapter.
 */
package e.f.a.a.caption;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.syvifen.gbnstorysaver.gbtool.R;

import app.share.ShareHelper;

@SuppressLint("WrongConstant")
public class CaptionAdapter extends RecyclerView.Adapter<CaptionAdapter.CaptionViewHolder>
{
    public String[] captions;
    public Activity activity;
    /**
     * Set by FullCaptionClickListener when a card is opened; it holds the default 0 until then.
     */
    public int selectedPosition;

    public CaptionAdapter(Activity activity, String[] captions) {
        this.activity = activity;
        this.captions = captions;
    }

    @Override
    public int getItemCount() {
        // captions must not be null; an empty array shows no rows.
        return this.captions.length;
    }

    @Override
    public void onBindViewHolder(CaptionViewHolder holder, int position)
    {
        holder.captionText.setText(this.captions[position]);
        // A new listener is made on every bind; it keeps the holder, not the position, so the row
        // index is read only when the ad closes.
        holder.cardView.setOnClickListener(new CaptionItemClickListener(this, holder));
    }

    @Override
    public CaptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CaptionViewHolder(ShareHelper.inflate(parent, R.layout.caption_items, parent, false));
    }

    public static class CaptionViewHolder extends RecyclerView.ViewHolder
    {
        public TextView captionText;
        public CardView cardView;

        public CaptionViewHolder(View itemView) {
            super(itemView);
            this.captionText = itemView.findViewById(R.id.txtshayri);
            this.cardView = itemView.findViewById(R.id.cv);
        }
    }
}
