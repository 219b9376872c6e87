/*
 * Stand-in for the crash reporting SDK's session file filter (Firebase): every file of the
 * sessions folder is a session file.
 */
package frames;

import java.io.File;
import java.io.FilenameFilter;

public final class nb1 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return true;
    }
}
