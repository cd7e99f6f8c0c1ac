package com.prisatix.yiyuanhuopin.com;

import android.view.ViewGroup;

import com.prisatix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StartFirstRunTest {
    /** Job: the first run goes from the splash through the guide pages to the home tab with the seeded banner (its products: BrowseJobsTest). */
    @Test
    public void firstRunShowsGuideThenHome() {
        MainNewActivity main = StartFlow.firstRun();
        ViewGroup dots = main.findViewById(R.id.custom_space);
        TestSupport.waitUntil(() -> dots.getChildCount() > 0);
        assertEquals(2, dots.getChildCount()); // one dot per banner image of the seed
    }
}
