package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import frames.FileOpener;

@RunWith(RobolectricTestRunner.class)
public class ImageBrowsingTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void swipeSlideshowAndControlsHideAfterTheDelay() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        dir.mkdirs();
        for (String name : new String[]{"a.png", "b.png", "c.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FileOpener.open(main, null, new File(dir, "a.png").getPath(), "a.png");
        Intent intent = shadowOf(main).getNextStartedActivity();
        XfImageActivity activity = Robolectric.buildActivity(XfRemoteImageActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.currentIndex < 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("1 / 3", activity.dirText.getText().toString());

        // A swipe to the left turns to the next image
        activity.viewPager.beginFakeDrag();
        activity.viewPager.fakeDragBy(-activity.viewPager.getWidth() * 0.8f);
        activity.viewPager.endFakeDrag();
        idle(1000);
        assertEquals("b.png", activity.nameText.getText().toString());
        assertEquals("2 / 3", activity.dirText.getText().toString());

        // A tap on the image shows the controls, which hide by themselves three seconds later
        RecyclerView pages = (RecyclerView) activity.viewPager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.VISIBLE, activity.imageTitleBar.getVisibility());
        idle(2000);
        assertEquals(View.VISIBLE, activity.imageBottomBar.getVisibility());
        idle(1500);
        assertEquals(View.INVISIBLE, activity.imageTitleBar.getVisibility());
        assertEquals(View.INVISIBLE, activity.imageBottomBar.getVisibility());

        // The slideshow, started from the menu, turns to the next image by itself
        activity.menuButton.performClick();
        ViewGroup rows = (ViewGroup) activity.menuView.getChildAt(0);
        String start = activity.getString(R.string.ajq);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (start.equals(((android.widget.TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        idle(3000);
        assertEquals("2 / 3", activity.dirText.getText().toString());
        idle(3000);
        assertEquals("c.png", activity.nameText.getText().toString());
        assertEquals("3 / 3", activity.dirText.getText().toString());
    }
}
