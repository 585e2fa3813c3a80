package com.talnozo.ritemarkuser.Activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talnozo.ritemarkuser.R;
import com.talnozo.ritemarkuser.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The app's start (README), not part of the test run: the replacement server on this machine, a
 * shopper with goods in the cart, and MainActivity under Robolectric; each tab, once the server's
 * answers are in, is drawn to target/screens/1-首页.png … 4-我的.png.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws IOException {
        new Buyer("13800000000").addToCart(3L, 1L, 11L);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView home = MainActivityTest.fragment(main, 0).getView().findViewById(R.id.home_recycler);
        TestServer.await(() -> home.getAdapter().getItemCount() == 3);
        draw(main, "1-首页");
        MainActivityTest.tab(main, 1);
        draw(main, "2-商城");
        MainActivityTest.tab(main, 2);
        TestServer.await(() -> MainActivityTest.tabButton(main, 2).getText().equals("购物车(1)"));
        draw(main, "3-购物车");
        TextView name = MainActivityTest.tab(main, 3).findViewById(R.id.user_tv_name);
        TestServer.await(() -> name.getText().length() > 0);
        draw(main, "4-我的");
    }

    private static void draw(MainActivity main, String name) throws IOException {
        // The images that Glide fetches from the server come in on the main looper.
        long end = System.currentTimeMillis() + 1500;
        TestServer.await(() -> System.currentTimeMillis() > end);
        View decor = main.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file.getAbsolutePath());
    }
}
