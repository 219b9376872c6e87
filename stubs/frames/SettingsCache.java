/*
 * Stand-in for the crash reporting SDK's settings cache (Firebase): the file the fetched settings
 * JSON is kept in.
 */
package frames;

import java.io.File;

public final class SettingsCache {
    public final File file;

    public SettingsCache(File file) {
        this.file = file;
    }
}
