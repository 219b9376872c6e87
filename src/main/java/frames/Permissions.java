/*
 * Root access: whether the root setting ("su") is on and the device's su answers as root. The
 * answer is kept until a caller asks to check again (as when the user turns the root switch on).
 */
package frames;

import android.content.Context;

import androidx.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public final class Permissions {
    /** True while the mount list is still to be checked at start (DispatchHandler kind 19 clears it). */
    public static boolean mountCheckPending;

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

    /**
     * The mount table as device, mount point and mode ("ro" or "rw") triples; without all, only
     * the mounts of real devices (under /dev), which a remount can change. Null when unreadable.
     */
    public static String[] getMounts(boolean all) {
        ArrayList<String> out = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/mounts"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(" ");
                if (parts.length < 4 || (!all && !parts[0].startsWith("/dev/"))) {
                    continue;
                }
                out.add(parts[0]);
                out.add(parts[1]);
                out.add(parts[3].startsWith("ro") ? "ro" : "rw");
            }
        } catch (IOException e) {
            return null;
        }
        return out.toArray(new String[0]);
    }

    /** The triples as one line each, as the mount list is saved. */
    public static String join(String[] triples) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 2 < triples.length; i += 3) {
            sb.append(triples[i]).append(' ').append(triples[i + 1]).append(' ').append(triples[i + 2]).append('\n');
        }
        return sb.toString();
    }

    /** Remounts each device, mount point and mode triple as root; fails on the first refusal. */
    public static void remount(String[] triples) throws IOException, InterruptedException {
        for (int i = 0; i + 2 < triples.length; i += 3) {
            Process process = Runtime.getRuntime().exec(new String[]{"su", "-c",
                    "mount -o remount," + triples[i + 2] + " " + triples[i] + " " + triples[i + 1]});
            if (process.waitFor() != 0) {
                throw new IOException("remount of " + triples[i + 1] + " failed");
            }
        }
    }
}
