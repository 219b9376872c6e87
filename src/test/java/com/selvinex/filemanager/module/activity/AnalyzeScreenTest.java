package com.selvinex.filemanager.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AnalyzeScreenTest {

    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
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

    /** The titles of the result cards, top to bottom. */
    private static List<String> titles(XfAnalyzeActivity screen) {
        screen.resultList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.resultList.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < screen.resultList.getChildCount(); i++) {
            titles.add(((TextView) screen.resultList.getChildAt(i).findViewById(R.id.file_card_title)).getText().toString());
        }
        return titles;
    }

    private static View card(XfAnalyzeActivity screen) {
        assertEquals(1, titles(screen).size());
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
        return analyze(dir.getPath());
    }

    /** Scans the path from the screen that the storage card's analysis button starts, to its end. */
    private static XfAnalyzeActivity analyze(String path) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        XfAnalyzeActivity.startAnalysis(main, path, "sub_path");
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        XfAnalyzeActivity screen = Robolectric.buildActivity(XfAnalyzeActivity.class, intent).setup().get();
        assertEquals(path, screen.loadingPathText.getText().toString());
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
        XfAnalyzeResultActivity result = Robolectric.buildActivity(XfAnalyzeResultActivity.class, opened.intent).setup().get();
        assertEquals("2 files, 8.0 KB", result.getTitle().toString());
        // The folder card's files: the scanned folder's file and subfolder.
        ListView files = result.fileList;
        assertEquals(new HashSet<>(Arrays.asList(dir + "/a.bin", dir + "/sub")),
                new HashSet<>(Arrays.asList(files.getItemAtPosition(0), files.getItemAtPosition(1))));
        assertEquals(2, files.getCount());
        Intent reply = Shadows.shadowOf(result).getResultIntent();
        assertEquals(1, reply.getIntExtra("analysis_result_card_key", -1));
        assertEquals(dir.getPath(), reply.getStringExtra("analysis_result_card_path"));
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

    /**
     * An analysis of a root that doesn't exist ends, with the empty list's card; the trash scan of
     * the storage fills the trash card (an installed app's cache) and the uninstalled-app card (the
     * folder of a package no longer installed).
     */
    @Test
    public void aMissingRootEndsAndTheTrashScanFillsItsCards() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        XfAnalyzeActivity missing = analyze(new File(root, "Missing").getPath());
        assertEquals(View.VISIBLE, missing.analysisContainer.getVisibility());
        assertEquals(Arrays.asList("agl"), titles(missing));

        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.cached";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        write(new File(root, "Android/data/com.example.cached/cache/c.bin"), 500);
        write(new File(root, "Android/data/com.example.gone/files/g.bin"), 400);
        XfAnalyzeActivity screen = analyze(new File(root, "Scan"));
        assertEquals(Arrays.asList("2 files, 8.0 KB", "1 files, 500 B", "1 files, 400 B"), titles(screen));
    }
}
