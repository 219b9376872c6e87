package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import com.selvinex.filemanager.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import frames.FileOpener;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    private static void png(File file, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void openAnImageShowsItWithItsSiblings() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Pictures");
        dir.mkdirs();
        png(new File(dir, "a.png"), 0xffff0000);
        png(new File(dir, "b.png"), 0xff0000ff);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        FileOpener.open(main, null, new File(dir, "b.png").getPath(), "b.png");
        Intent intent = shadowOf(main).getNextStartedActivity();
        ResolveInfo viewer = main.getPackageManager().resolveActivity(intent, 0);
        assertEquals(XfRemoteImageActivity.class.getName(), viewer.activityInfo.name);

        XfImageActivity activity = Robolectric.buildActivity(XfRemoteImageActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.currentIndex < 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("b.png", activity.nameText.getText().toString());
        assertEquals("2 / 2", activity.dirText.getText().toString());
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(2, activity.viewPager.getAdapter().getItemCount());
        assertEquals(2, activity.galleryPreview.getAdapter().getItemCount());
    }
}
