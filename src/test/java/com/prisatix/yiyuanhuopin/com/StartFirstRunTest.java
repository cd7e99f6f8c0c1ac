package com.prisatix.yiyuanhuopin.com;

import android.view.MotionEvent;
import android.view.ViewGroup;

import com.prisatix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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

    /** A swipe to the left on the last guide page opens the main screen once, however many moves it takes. */
    @Test
    public void swipeOnLastGuidePageOpensMainOnce() {
        GuidePageActivity guide = (GuidePageActivity) StartFlow.follow(StartFlow.launch());
        ((android.support.v4.view.ViewPager) guide.findViewById(R.id.view_pager_compat)).setCurrentItem(2);
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 400, 0));
        for (int x = 280; x > 100; x -= 20) {
            guide.dispatchTouchEvent(MotionEvent.obtain(0, 300 - x, MotionEvent.ACTION_MOVE, x, 400, 0));
        }
        assertEquals(MainNewActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(guide).getNextStartedActivity());
    }
}
