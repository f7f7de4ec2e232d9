/*
 * Serves the business images, business video and downloads pages, creating a new fragment on each
 * getItem call. Positions other than 0 to 2 return null, so the tab count given to the constructor
 * should be at most three.
 */
package app.gallery;

import app.emotion.BusinessImagesFragment;
import app.emotion.BusinessVideoFragment;
import app.emotion.DownloadFragment;

public class ThreeTabPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public int pageCount;

    public ThreeTabPagerAdapter(androidx.fragment.app.FragmentManager fm, int aNumberOftabs) {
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
