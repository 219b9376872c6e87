/*
 * Looks up the thumbnail rows of a media content URI.
 */
package frames;

import android.database.Cursor;
import android.net.Uri;

public interface ThumbnailProvider {
    Cursor queryThumbnail(Uri uri);
}
