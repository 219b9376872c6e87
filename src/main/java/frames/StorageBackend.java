/* Where a StorageRequest's file lives: opens it for writing, deletes and renames it (DelegatingCallback's atomic write). */
package frames;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public interface StorageBackend {
    OutputStream openOutputStream(Uri uri) throws IOException;

    void delete(Uri uri) throws IOException;

    void rename(Uri from, Uri to) throws IOException;
}
