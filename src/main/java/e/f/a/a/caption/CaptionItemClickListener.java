/*
 * Card click handler for CaptionAdapter rows. It hands AdManager.showInterstitial a
 * FullCaptionClickListener for the same holder, so opening the caption waits for that callback's
 * onClosed.
 */
package e.f.a.a.caption;

import android.view.View;

import ads.splash.AdManager;

public class CaptionItemClickListener implements View.OnClickListener
{
    public final CaptionAdapter adapter;
    public final CaptionAdapter.CaptionViewHolder holder;

    public CaptionItemClickListener(CaptionAdapter adapter, CaptionAdapter.CaptionViewHolder holder)
    {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        AdManager.getInstance(adapter.activity).showInterstitial(new FullCaptionClickListener(this, holder), AdManager.mainClickCountSwitch);
    }
}
