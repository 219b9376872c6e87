/*
 * Pairs a ZipEntry with a separate name string, both fixed at construction.
 */
package frames;

import java.util.zip.ZipEntry;

public final class ZipEntryInfo {
    public final ZipEntry entry;
    public final String name;

    public ZipEntryInfo(ZipEntry entry, String name) {
        this.entry = entry;
        this.name = name;
    }
}
