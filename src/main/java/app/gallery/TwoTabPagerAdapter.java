/*
 * Serves the font changer page at position 0 and the decorative text page at 1, building a new
 * fragment for each request and returning null for any other position.
 */
package app.gallery;

import app.emotion.DecorativeTextFragment;
import app.emotion.FontChangerFragment;

public class TwoTabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public int pageCount;

    public TwoTabPagerAdapter(androidx.fragment.app.FragmentManager fm, int aNumberOftabs) {
        super(fm);
        this.pageCount = aNumberOftabs;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        if (position == 0) {
            return new FontChangerFragment();
        }
        if (position == 1) {
            return new DecorativeTextFragment();
        }
        return null;
    }
}
