/*
 * Computes the app's working directory paths once, at class load, from App.appContext, which must
 * already be set. The root is /sdcard/Android/data/ plus the package name when external storage is
 * mounted, otherwise a folder under the app's internal files directory. The tmp and cache paths
 * and all fixed subfolders are built from that root.
 */
package frames;

import android.content.Context;
import android.os.Environment;

import com.selvinex.filemanager.App;

import java.io.File;

public abstract class AppDirectories {
    public static final String apkDir;
    public static final String bookReaderDir;
    public static String cacheDir;
    public static String externalRoot;
    public static final String media3VideoDir;
    public static final String noteDir;
    public static final String officeViewerDir;
    /**
     * Declared constant with no use in this class.
     */
    public static final int schemaVersion = 2;
    public static String tmpDir;
    public static final String tocRulesFile;
    public static final String zipDir;

    static {
        String state = Environment.getExternalStorageState();
        Context context = App.appContext;
        // The state is compared without case to "mounted"; any other state, such as removed or
        // read-only, uses internal storage.
        if (!"mounted".equalsIgnoreCase(state)) {
            externalRoot = new File(context.getFilesDir(), "/externalDir/system/").getAbsolutePath();
        } else {
            externalRoot = "/sdcard/Android/data/" + context.getPackageName();
        }
        tmpDir = externalRoot + "/tmp";
        cacheDir = externalRoot + "/cache";
        // For example, with package com.example on mounted storage, tmpDir is
        // /sdcard/Android/data/com.example/tmp and zipDir is that path plus /zip.
        zipDir = tmpDir + "/zip";
        noteDir = tmpDir + "/note";
        apkDir = tmpDir + "/apk";
        officeViewerDir = tmpDir + "/officeViewer";
        bookReaderDir = tmpDir + "/bookreader";
        media3VideoDir = tmpDir + "/media3video";
        tocRulesFile = bookReaderDir + "/toc_rules_cloud.json";
    }

    /**
     * Recomputes only externalRoot, tmpDir and cacheDir; the final subfolder paths keep the root
     * chosen at class load, so they can differ from tmpDir after storage state changes.
     */
    public static void refresh() {
        String state = Environment.getExternalStorageState();
        Context context = App.appContext;
        if (!"mounted".equalsIgnoreCase(state)) {
            externalRoot = new File(context.getFilesDir(), "/externalDir/system/").getAbsolutePath();
        } else {
            externalRoot = "/sdcard/Android/data/" + context.getPackageName();
        }
        tmpDir = externalRoot + "/tmp";
        cacheDir = externalRoot + "/cache";
    }
}
