package app.gallery;

import app.emotion.EmotionHappyFragment;
import app.emotion.EmotionLoveFragment;
import app.emotion.EmotionMusicFragment;
import app.emotion.EmotionSadFragment;

/**
 * Pager with four fixed pages; the count passed in should not exceed four.
 */
public class FourTabPagerAdapter extends b.m.b.h0 {
    public int pageCount;

    public FourTabPagerAdapter(b.m.b.c0 fm, int aNumberOftabs) {
        super(fm);
        this.pageCount = aNumberOftabs;
    }

    @Override
    public int c() {
        return this.pageCount;
    }

    @Override
    public b.m.b.m j(int position) {
        // Pages in order happy, sad, love and music; any position outside 0 to 3 gives null.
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
