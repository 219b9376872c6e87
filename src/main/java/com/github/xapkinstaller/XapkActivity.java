package com.github.xapkinstaller;

import android.app.Activity;
import android.widget.Toast;

import com.esuper.file.explorer.R;

/**
 * The screen an XAPK or APKS bundle is installed from (TaskRunnable7 kind 14 unpacks the bundle on
 * a worker thread and hands its APKs to the package installer): it shows how far the unpacking
 * came and closes once the installer took over or the bundle could not be read.
 */
public class XapkActivity extends Activity {
    /** Percent unpacked of each stage: 0 the APKs, 1 the expansion files for the storage root. */
    public final int[] progress = new int[2];

    /** Called from the worker thread as entries are unpacked. */
    public void onExtractProgress(int stage, int percent) {
        runOnUiThread(() -> {
            progress[stage] = percent;
            setTitle(percent + "%");
        });
    }

    /** The bundle held no installable APK, or could not be unpacked. */
    public void onInstallFailed() {
        Toast.makeText(this, R.string.a0d, Toast.LENGTH_SHORT).show();
        finish();
    }
}
