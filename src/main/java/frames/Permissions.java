/*
 * Root access: whether the root setting ("su") is on and the device's su answers as root. The
 * answer is kept until a caller asks to check again (as when the user turns the root switch on).
 */
package frames;

import android.content.Context;

import androidx.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class Permissions {
    private static Boolean rootGranted;

    private Permissions() {
    }

    public static synchronized boolean isGranted(Context context, boolean recheck) {
        if (!PreferenceManager.getDefaultSharedPreferences(context).getBoolean("su", false)) {
            return false;
        }
        if (recheck || rootGranted == null) {
            rootGranted = runsAsRoot();
        }
        return rootGranted;
    }

    private static boolean runsAsRoot() {
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"su", "-c", "id"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            reader.close();
            process.waitFor();
            return line != null && line.contains("uid=0");
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }
}
