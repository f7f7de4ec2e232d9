package e.f.a.a.caption;

import android.content.Intent;

import com.syvifen.gbnstorysaver.gbtool.ModiSons_Captions.ModiSons_CaptionActivity;

import ads.splash.AdManager;

// Opens the captions of the clicked type once the ad is closed
public final class CaptionTypeClickListener implements AdManager.AdClosedListener
{
    /**
     * The row click listener that created this callback; its adapter holds the types.
     */
    public final TypeItemClickListener typeListener;
    public final TypeAdapter.TypeViewHolder viewHolder;

    public CaptionTypeClickListener(TypeItemClickListener typeListener, TypeAdapter.TypeViewHolder viewHolder)
    {
        this.typeListener = typeListener;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClosed()
    {
        // The selected index picks the English text of the type, which is sent as TYPE whatever
        // language is shown.
        this.typeListener.adapter.selectedIndex = viewHolder.getAdapterPosition();
        Intent intent = new Intent(typeListener.adapter.activity, ModiSons_CaptionActivity.class);
        intent.putExtra("TYPE", typeListener.adapter.englishTexts[typeListener.adapter.selectedIndex]);
        // Passes the adapter's language along with the type to the caption screen.
        intent.putExtra("LANGUAGE", typeListener.adapter.language);
        typeListener.adapter.activity.startActivity(intent);
    }
}
