package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.widget.ListView;

import com.prisatix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {
    /** Job: the drawer lists the server's product types, and picking one opens the goods of that type. */
    @Test
    public void drawerTypeOpensItsGoods() {
        MainNewActivity main = StartFlow.firstRun();
        main.findViewById(R.id.searchRel).performClick(); // the home title's "分类" opens the drawer
        StartFlow.advance(main, 1000);
        TestSupport.waitUntil(() -> StartFlow.shows(main, "电脑办公"));
        ListView types = main.findViewById(R.id.typeList);
        assertEquals(4, types.getAdapter().getCount());
        types.performItemClick(types.getChildAt(1), 1, 1);
        Activity goods = StartFlow.follow(main);
        TestSupport.waitUntil(() -> StartFlow.shows(goods, "平板电脑 10英寸") && StartFlow.shows(goods, "笔记本电脑"));
        assertFalse(StartFlow.shows(goods, "智能手机 64G"));
    }
}
