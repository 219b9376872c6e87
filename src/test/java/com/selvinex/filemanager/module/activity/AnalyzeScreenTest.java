package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AnalyzeScreenTest {

    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static View card(XfAnalyzeActivity screen) {
        screen.resultList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.resultList.layout(0, 0, 1080, 1920);
        assertEquals(1, screen.resultList.getChildCount());
        return screen.resultList.getChildAt(0);
    }

    private static String title(XfAnalyzeActivity screen) {
        return ((TextView) card(screen).findViewById(R.id.file_card_title)).getText().toString();
    }

    /** Scans a made folder of 2 files (8.0 KB) as the program starts the screen. */
    private static XfAnalyzeActivity analyze(File dir) throws Exception {
        assertTrue(new File(dir, "sub").mkdirs());
        write(new File(dir, "a.bin"), 3000);
        write(new File(dir, "sub/b.bin"), 5192);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        XfAnalyzeActivity.startAnalysis(main, dir.getPath(), "sub_path");
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        XfAnalyzeActivity screen = Robolectric.buildActivity(XfAnalyzeActivity.class, intent).setup().get();
        assertEquals(dir.getPath(), screen.loadingPathText.getText().toString());
        await(() -> screen.analysisContainer.getVisibility() == View.VISIBLE);
        return screen;
    }

    @Test
    public void analysisOfAFolderShowsItsFilesAndSize() throws Exception {
        XfAnalyzeActivity screen = analyze(new File(Environment.getExternalStorageDirectory(), "Scan"));
        assertEquals(View.GONE, screen.loadingContent.getVisibility());
        assertEquals("2 files, 8.0 KB", title(screen));
        assertEquals(View.GONE, card(screen).findViewById(R.id.view_loading).getVisibility());
    }

    @Test
    public void aCardsResultScreenReturnsAndTheCardIsReadAnewOrTheScanRestarts() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Scan");
        XfAnalyzeActivity screen = analyze(dir);
        card(screen).performClick();
        ShadowActivity.IntentForResult opened = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(4135, opened.requestCode);
        Activity result = Robolectric.buildActivity(XfAnalyzeResultActivity.class, opened.intent).setup().get();
        assertEquals("2 files, 8.0 KB", result.getTitle().toString());
        write(new File(dir, "c.bin"), 2048);
        result.finish();
        Shadows.shadowOf(screen).receiveResult(opened.intent, Shadows.shadowOf(result).getResultCode(),
                Shadows.shadowOf(result).getResultIntent());
        await(() -> title(screen).startsWith("3"));
        assertEquals("3 files, 10.0 KB", title(screen));

        // No screen of the first commit answers 4144 yet: its OK reply scans the whole path again.
        assertTrue(new File(dir, "c.bin").delete());
        screen.onActivityResult(4144, Activity.RESULT_OK, null);
        await(() -> screen.analysisContainer.getVisibility() == View.VISIBLE && title(screen).startsWith("2"));
        assertEquals("2 files, 8.0 KB", title(screen));
    }
}
