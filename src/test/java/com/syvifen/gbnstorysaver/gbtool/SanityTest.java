package com.syvifen.gbnstorysaver.gbtool;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SanityTest {
    @Test
    public void loadsResources() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("GB Tools", c.getString(R.string.app_name));
        assertEquals(true, c.getResources().getResourceName(androidx.appcompat.R.attr.colorPrimary) != null);
    }
}
