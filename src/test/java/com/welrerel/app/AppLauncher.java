package com.welrerel.app;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrerel.app.ui.activity.LaunchActivity;
import com.welrerel.app.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

/**
 * Starts the app with Robolectric as its host: it starts the stand-in server, runs LaunchActivity, follows the intent
 * the splash sends into MainActivity, waits for the first tab's data and writes a PNG of each screen under target/.
 * Run with {@code mvn -B test -Dtest=AppLauncher}; the test command does not run it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher extends AppTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + server.getBaseUrl());
        LaunchActivity splash = start(LaunchActivity.class);
        shot(splash, "launch");
        while (!splash.isFinishing()) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
        final MainActivity main = followStarted(splash, MainActivity.class);
        waitFor("the rank list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView list = main.findViewById(R.id.rvRankType);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
            }
        });
        shot(main, "main");
    }

    private static void shot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/screen-" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + ": " + file.getAbsolutePath());
    }
}
