/*
 * Replaces the on-device "cthumb" database with the copy bundled in the app assets, unless the
 * "c_db" preference already holds 20. It clears whatever sits at the database path, whether a
 * plain file or a directory tree, streams the asset into a temporary file in the same folder, then
 * renames that file onto the database path. The version and the cloudy-scan flag are written only
 * after the rename succeeds, so a failed attempt leaves the preference unchanged and the copy runs
 * again on the next call. Any failure surfaces as an unchecked RuntimeException.
 */
package frames;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetDbRestorer {
    public static void restoreThumbDatabase() {
        Context context = AppContext.getContext();
        int version = PreferenceStore.getInt(AppContext.getContext(), "c_db", -1);
        if (version == 20) {
            Logger.log("TrashDBPuller", "Dot not need copy asset db!");
        } else {
            File databasePath = context.getDatabasePath("cthumb");
            File parentDir = databasePath.getParentFile();
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }

            InputStream input = null;
            OutputStream output = null;
            File tempFile = null;

            try {
                if (databasePath.isDirectory()) {
                    FileUtils.deleteRecursively(databasePath, new FilenameFilter() {
                        public boolean accept(File dir, String name) {
                            return true;
                        }
                    }, false);
                } else if (databasePath.exists()) {
                    databasePath.delete();
                }

                // The temporary file is created beside the target so that renameTo stays within
                // one directory.
                tempFile = File.createTempFile("cthumb", (String)null, parentDir);
                input = context.getAssets().open("thumb/cthumb");
                output = new FileOutputStream(tempFile);
                byte[] buffer = new byte[1024];

                while(true) {
                    int read = input.read(buffer);
                    // read returns -1 at end of stream; a zero-length read would also end the copy
                    // here.
                    if (read <= 0) {
                        output.flush();
                        if (tempFile.renameTo(databasePath)) {
                            PreferenceStore.putInt(context, "c_db", 20);
                            TrashCloudPrefs.setAlreadyCloudyScan(false);
                            break;
                        }

                        // This exception is caught below and wrapped in a second RuntimeException.
                        throw new RuntimeException("renameTo failed");
                    }

                    output.write(buffer, 0, read);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            } finally {
                FileIoUtils.closeQuietly(input);
                FileIoUtils.closeQuietly(output);
                // After a successful rename the temporary file no longer exists, so this only
                // removes a partial copy left by a failure.
                if (tempFile != null && tempFile.exists()) {
                    tempFile.delete();
                }

            }
        }
    }
}
