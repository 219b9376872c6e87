package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AnalyzeScreenTest {

    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void analysisOfAFolderShowsItsFilesAndSize() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Scan");
        assertTrue(new File(dir, "sub").mkdirs());
        write(new File(dir, "a.bin"), 3000);
        write(new File(dir, "sub/b.bin"), 5192);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        XfAnalyzeActivity.startAnalysis(main, dir.getPath(), "sub_path");
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        XfAnalyzeActivity screen = Robolectric.buildActivity(XfAnalyzeActivity.class, intent).setup().get();
        assertEquals(dir.getPath(), screen.loadingPathText.getText().toString());

        long end = System.currentTimeMillis() + 20000;
        while (screen.analysisContainer.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.GONE, screen.loadingContent.getVisibility());
        screen.resultList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.resultList.layout(0, 0, 1080, 1920);
        assertEquals(1, screen.resultList.getChildCount());
        TextView title = screen.resultList.getChildAt(0).findViewById(R.id.file_card_title);
        assertEquals("2 files, 8.0 KB", title.getText().toString());
        assertEquals(View.GONE, screen.resultList.getChildAt(0).findViewById(R.id.view_loading).getVisibility());
    }
}
