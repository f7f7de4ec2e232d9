/*
 * Ad-close callback that opens the tapped caption in full. onClosed records the holder's position
 * as the adapter's selectedPosition. It then starts ModiSons_FullCaptionActivity with that
 * caption, the whole captions array and the position.
 */
package e.f.a.a.caption;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_FullCaptionActivity;

import ads.splash.AdManager;

// Opens the clicked caption in full once the ad is closed
public final class FullCaptionClickListener implements AdManager.AdClosedListener
{
    public final CaptionItemClickListener itemListener;
    public final CaptionAdapter.CaptionViewHolder viewHolder;

    public FullCaptionClickListener(CaptionItemClickListener itemListener, CaptionAdapter.CaptionViewHolder viewHolder)
    {
        this.itemListener = itemListener;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClosed()
    {
        // The position is read when the ad closes, not when the row was bound, so it follows the
        // row's current place in the list.
        this.itemListener.adapter.selectedPosition = viewHolder.getAdapterPosition();
        Intent intent = new Intent(itemListener.adapter.activity, ModiSons_FullCaptionActivity.class);
        intent.putExtra("FULL_CAPTION", itemListener.adapter.captions[itemListener.adapter.selectedPosition]);
        intent.putExtra("CAPTION_ARRAY", itemListener.adapter.captions);
        intent.putExtra("POSITION", itemListener.adapter.selectedPosition);
        // With CLEAR_TOP, an instance of the full caption activity already in the task is brought
        // forward and any activities above it are closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        itemListener.adapter.activity.startActivity(intent);
    }
}
