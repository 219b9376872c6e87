/*
 * A file that another app hands over as a content Uri with no path on this device: its name and
 * size as the providing app reports them.
 */
package frames;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.selvinex.filemanager.App;

public class ContentFileEntry extends BasicFileEntry {

    public final Uri uri;

    public ContentFileEntry(Uri uri) {
        super(uri.toString(), FileType.FILE);
        this.uri = uri;
        this.name = uri.getLastPathSegment();
        try (Cursor cursor = App.appContext.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    this.name = cursor.getString(0);
                }
                if (!cursor.isNull(1)) {
                    this.length = cursor.getLong(1);
                }
            }
        } catch (RuntimeException e) {
            // a provider that can't be asked keeps the name from the Uri and no size
        }
    }
}
