package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.prisatix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The program's start on this host (mvn -B test -Dtest=StartProgram): starts the shop server
 * stand-in on loopback, launches the manifest's launcher activity, starts each activity it asks
 * for until the main screen, prints the texts that screen shows and saves it as
 * target/main-screen.png. On a first run the guide pages wait for the user: the program pages to
 * the last one and taps it, as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartProgram {
    @Test
    public void run() throws Exception {
        StartFlow.host();
        System.out.println("shop server stand-in: " + TestSupport.server().baseUrl());
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        System.out.println("launcher activity: " + launcher.activityInfo.name);
        Activity current = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), intent).setup().get();
        while (!(current instanceof MainNewActivity)) {
            if (current instanceof GuidePageActivity) {
                System.out.println("guide pages: paging to the last one and tapping it, as a user would");
                ((ViewPager) current.findViewById(R.id.view_pager_compat)).setCurrentItem(2);
                ((GuidePageActivity) current).guideViews.get(2).performClick();
            }
            current = StartFlow.follow(current);
            System.out.println("started: " + current.getClass().getName());
        }
        MainNewActivity main = (MainNewActivity) current;
        TestSupport.waitUntil(() -> ((ViewGroup) main.findViewById(R.id.custom_space)).getChildCount() > 0); // the home data came in
        Thread.sleep(1000); // its images
        StartFlow.advance(main, 1000);
        System.out.println("main screen shows: " + StartFlow.texts(main));
        System.out.println("screenshot: " + screenshot(main, new File("target/main-screen.png")).getAbsolutePath());
    }

    private static File screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
