/*
 * Pager adapter for the images, video and downloads tabs. It creates one instance of each fragment
 * together with the adapter, and getItem returns those same instances instead of building new
 * ones.
 */
package app.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.emotion.DownloadFragment;
import app.emotion.ImagesFragment;
import app.emotion.StatusVideoFragment;

public class TabsPagerAdapter extends FragmentStatePagerAdapter {
    public ImagesFragment firstFragment = new ImagesFragment();
    public StatusVideoFragment secondFragment = new StatusVideoFragment();
    public DownloadFragment thirdFragment = new DownloadFragment();
    public int pageCount;

    @Override
    public int getCount() {
        return this.pageCount;
    }

    public TabsPagerAdapter(FragmentManager fm, int aNumberOftabs) {
        super(fm, aNumberOftabs);
        this.pageCount = aNumberOftabs;
    }

    @Override
    public Fragment getItem(int position) {
        // Pages in order images, video and downloads, the fragments built above.
        if (position == 0) {
            return firstFragment;
        }
        if (position == 1) {
            return secondFragment;
        }
        // Any position from 2 up returns the downloads fragment, so a page count above 3 shows it
        // again.
        return thirdFragment;
    }
}
