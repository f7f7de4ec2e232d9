/*
 * Supplies four emotion pages to a fragment pager, building a new fragment on each getItem call:
 * happy, sad, love, then music for positions 0 to 3.
 */
package app.gallery;

import app.emotion.EmotionHappyFragment;
import app.emotion.EmotionLoveFragment;
import app.emotion.EmotionMusicFragment;
import app.emotion.EmotionSadFragment;

public class FourTabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * The page count comes from the caller; positions past 3 get null, so a value above 4 leaves
     * pages with no fragment.
     */
    public int pageCount;

    public FourTabPagerAdapter(androidx.fragment.app.FragmentManager fm, int aNumberOftabs) {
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
            return new EmotionHappyFragment();
        }
        if (position == 1) {
            return new EmotionSadFragment();
        }
        if (position == 2) {
            return new EmotionLoveFragment();
        }
        if (position == 3) {
            return new EmotionMusicFragment();
        }
        return null;
    }
}
