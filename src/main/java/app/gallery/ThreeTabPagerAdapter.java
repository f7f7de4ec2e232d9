package app.gallery;

import app.emotion.BusinessImagesFragment;
import app.emotion.BusinessVideoFragment;
import app.emotion.DownloadFragment;

/**
 * Pager with three fixed pages; the count passed in should not exceed three.
 */
public class ThreeTabPagerAdapter extends b.m.b.h0 {
    public int pageCount;

    public ThreeTabPagerAdapter(b.m.b.c0 fm, int aNumberOftabs) {
        super(fm);
        this.pageCount = aNumberOftabs;
    }

    @Override
    public int c() {
        return this.pageCount;
    }

    @Override
    public b.m.b.m j(int position) {
        // Pages in order images, video and downloads; any position outside 0 to 2 gives null.
        if (position == 0) {
            return new BusinessImagesFragment();
        }
        if (position == 1) {
            return new BusinessVideoFragment();
        }
        if (position == 2) {
            return new DownloadFragment();
        }
        return null;
    }
}
