/*
 * Card click handler for TypeAdapter rows. It passes AdManager.showInterstitial a
 * CaptionTypeClickListener for the same holder, so opening the category's captions waits for that
 * callback's onClosed.
 */
package e.f.a.a.caption;

import android.view.View;

import ads.splash.AdManager;

public class TypeItemClickListener implements View.OnClickListener
{
    public final TypeAdapter adapter;
    public final TypeAdapter.TypeViewHolder holder;

    public TypeItemClickListener(TypeAdapter adapter, TypeAdapter.TypeViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        AdManager.getInstance(adapter.activity).showInterstitial(new CaptionTypeClickListener(this, holder), AdManager.mainClickCountSwitch);
    }
}
