/*
 * Stand-in for the crash reporting SDK's report store (Firebase): its file store, and the deletion
 * of stored reports.
 */
package frames;

import java.io.File;
import java.util.List;

public final class yc1 {
    public tr2 b;

    public static void a(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
