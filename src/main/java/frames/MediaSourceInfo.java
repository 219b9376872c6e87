/*
 * Immutable value that ties a media URI to its media3 Format and to language and label strings;
 * the constructor stores its arguments without checks.
 */
package frames;

import android.net.Uri;

public final class MediaSourceInfo {
    public final Uri uri;
    public final androidx.media3.common.Format format;
    public final String language;
    public final String label;

    public MediaSourceInfo(Uri uri, androidx.media3.common.Format bVar, String str, String str2) {
        this.uri = uri;
        this.format = bVar;
        this.language = str;
        this.label = str2;
    }
}
