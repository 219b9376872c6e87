/*
 * Works out the primary external storage root once and caches it in static fields. It first takes
 * the first non-removable volume listed by FileSelectionUtil. Failing that, it compares the
 * canonical path of /sdcard with Environment's external storage directory and, when they differ,
 * probes for a marker file. getExternalStorageRoot falls back to Environment's directory when
 * nothing was cached. Both methods share FileSelectionUtil.lock.
 */
package frames;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Iterator;

public abstract class StoragePathResolver {

    public static boolean checked;
    public static String cachedPath;
    public static final Object LOCK = FileSelectionUtil.lock;

    public static String getExternalStorageRoot() {
        synchronized (LOCK) {
            resolveStoragePath();
            String path = cachedPath;
            if (path == null) {
                return Environment.getExternalStorageDirectory().getAbsolutePath();
            }
            return path;
        }
    }

    public static void resolveStoragePath() {
        if (checked) {
            return;
        }
        // Set before any work, so later calls return at once and the path is never recomputed,
        // even after a failed probe.
        checked = true;
        String activePath = null;
        synchronized (LOCK) {
            if (FileSelectionUtil.volumes == null) {
                // The volume list is loaded on first use while holding the shared lock.
                FileSelectionUtil.loadVolumes();
            }
            Iterator iterator = FileSelectionUtil.volumes.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                StorageVolumeInfo volume = (StorageVolumeInfo) iterator.next();
                if (volume.disk == null) {
                    activePath = volume.path;
                    break;
                }
            }
        }
        // A null or empty path from the volume list counts as not found and leads to the probing
        // below.
        if (!TextUtils.isEmpty(activePath)) {
            cachedPath = activePath;
            return;
        }
        String canonicalPath = null;
        try {
            canonicalPath = new File("/sdcard").getCanonicalPath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        String defaultDir = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (canonicalPath != null) {
            // When /sdcard already resolves to Environment's directory, no probing is needed.
            if (canonicalPath.equals(defaultDir)) {
                cachedPath = canonicalPath;
                return;
            }
            // Create a marker file under /sdcard and look for it under the other candidate roots
            File flagFile = null;
            try {
                String randomName;
                // Takes a name from the current time and repeats while a file with that name
                // already exists under the /sdcard path.
                do {
                    randomName = System.currentTimeMillis() + ".";
                } while (new File(canonicalPath, randomName).exists());
                flagFile = new File(canonicalPath + "/.esself/" + randomName);
                flagFile.createNewFile();
                if (new File(defaultDir + "/.esself/" + randomName).exists()) {
                    cachedPath = defaultDir;
                    return;
                }
                cachedPath = null;
                // For the legacy emulated mount, tries /storage/emulated/0 through 2 and keeps the
                // first whose .esself folder holds the marker.
                if (canonicalPath.equalsIgnoreCase("/storage/emulated/legacy")) {
                    for (int i = 0; i < 3; i++) {
                        if (new File("/storage/emulated/" + i + "/.esself/" + randomName).exists()) {
                            cachedPath = "/storage/emulated/" + i;
                            break;
                        }
                    }
                }
                if (cachedPath != null) {
                    return;
                }
                // No other root matched, so the canonical /sdcard path is kept.
                cachedPath = canonicalPath;
            } catch (Exception e2) {
                e2.printStackTrace();
                // Any failure while probing falls back to Environment's directory.
                cachedPath = defaultDir;
            } finally {
                if (flagFile != null) {
                    // Runs on every exit, including the early returns, so the marker file never
                    // outlives the probe.
                    flagFile.delete();
                }
            }
        } else if (defaultDir != null) {
            cachedPath = defaultDir;
            return;
        } else {
            cachedPath = canonicalPath;
            return;
        }
    }
}
