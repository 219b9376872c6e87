package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.OpenFileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class XfRemoteImageActivityTest {

    @Test
    public void imageSharedByAnotherAppIsShown() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Pictures");
        assertTrue(folder.mkdirs());
        File picture = new File(folder, "beach.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Another app hands a content Uri of the picture, as a share or a "view with" does
        Uri uri = OpenFileProvider.getUriForFile(picture);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/png");
        XfRemoteImageActivity activity = Robolectric.buildActivity(XfRemoteImageActivity.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (activity.viewPager.getAdapter() == null && !activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.isFinishing());
        assertEquals(1, activity.viewPager.getAdapter().getItemCount());
        assertEquals("beach.png", ((TextView) activity.findViewById(R.id.image_name)).getText().toString());
        assertEquals("1 / 1", ((TextView) activity.findViewById(R.id.image_dir)).getText().toString());
    }
}
