package app.gallery;

import app.emotion.DecorativeTextFragment;
import app.emotion.FontChangerFragment;

/**
 * Pager with two fixed pages; the count passed in should not exceed two.
 */
public class TwoTabPagerAdapter extends b.m.b.h0 {
    public int pageCount;

    public TwoTabPagerAdapter(b.m.b.c0 fm, int aNumberOftabs) {
        super(fm);
        this.pageCount = aNumberOftabs;
    }

    @Override
    public int c() {
        return this.pageCount;
    }

    @Override
    public b.m.b.m j(int position) {
        // A fresh fragment is built for each request; any position other than 0 or 1 gives null.
        if (position == 0) {
            return new FontChangerFragment();
        }
        if (position == 1) {
            return new DecorativeTextFragment();
        }
        return null;
    }
}
