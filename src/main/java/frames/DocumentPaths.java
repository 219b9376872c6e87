/*
 * Facts about a document's path before it is written (FileChannels).
 */
package frames;

import java.io.File;

public final class DocumentPaths {
    private DocumentPaths() {
    }

    /** Whether no document stands at the path yet, so writing it makes a new one. */
    public static boolean isNewDocument(String path) {
        return !new File(path).exists();
    }
}
