/*
 * Stand-in for the crash reporting SDK's file store (Firebase): the folders in which it keeps
 * session files and open, priority and native reports.
 */
package frames;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class tr2 {
    public Object d, f, g, h;
    /** The root folder of the store (the app's files folder); the marker files lie in it. */
    public Object directory;

    /** The listed files, or none when the folder could not be listed. */
    public static List<File> e(File[] files) {
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }
}
