package app.gallery;

import b.m.b.k0;
import app.emotion.DownloadFragment;
import app.emotion.ImagesFragment;
import app.emotion.StatusVideoFragment;

/**
 * Three fragments are created once when the adapter is constructed; the page count is also passed
 * to the superclass.
 */
public class TabsPagerAdapter extends k0 {
    public ImagesFragment firstFragment = new ImagesFragment();
    public StatusVideoFragment secondFragment = new StatusVideoFragment();
    public DownloadFragment thirdFragment = new DownloadFragment();
    public int pageCount;

    @Override
    public int c() {
        return this.pageCount;
    }

    public TabsPagerAdapter(b.m.b.c0 fm, int aNumberOftabs) {
        super(fm, aNumberOftabs);
        this.pageCount = aNumberOftabs;
    }
}
