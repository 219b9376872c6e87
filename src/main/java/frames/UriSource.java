/*
 * A file item that stands for a content URI rather than a path; "open as" hands the URI itself
 * to the viewer.
 */
package frames;

import android.net.Uri;

public interface UriSource {
    Uri getURI();
}
