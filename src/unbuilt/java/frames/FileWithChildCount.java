package frames;

import android.database.Cursor;
import android.net.Uri;

import com.selvinex.filemanager.module.activity.SettingActivity;
import com.selvinex.fileprovider.error.FileProviderException;

import java.io.File;

/**
 * Directory entry that always reports a directory, one that exists, and not a local file.
 */
public class FileWithChildCount extends FileMetadata {
    private String path;

    public FileWithChildCount(String str) {
        this(str, false);
    }

    public FileWithChildCount(String str, boolean z) {
        super(new File(str));
        this.path = str;
        this.filePath = str;
        this.fileType = FileType.DIRECTORY;

        if (FileSystem.getInstance().isPinned(str)) {
            putExtra("path_pin", true);
        }

        // Counting queries the provider, so it runs only when requested and no count is stored
        // yet.
        if (getExtra("child_count") == null && z) {
            int countChildren = countChildren();
            if (countChildren >= 0) {
                putExtra("child_count", Integer.valueOf(countChildren));
            }
        }
    }

    /**
     * Counts rows under the document's children URI. Names starting with a dot count only when
     * hidden files are shown: .nomedia, a.txt and b give 2, or 3 with hidden files shown.
     * Unreadable rows are skipped, and a null cursor gives 0.
     */
    private int countChildren() {
        Cursor queryCursor = DocumentFileProvider.queryCursor(Uri.parse(UriUtils2.toDocumentUri(this.path)).buildUpon().appendPath("children").build(), new String[]{"_display_name"});
        int count = 0;
        if (queryCursor != null) {
            while (queryCursor.moveToNext()) {
                try {
                    String string = queryCursor.getString(queryCursor.getColumnIndexOrThrow("_display_name"));
                    if (!SettingActivity.isShowHiddenFiles() && string.startsWith(".")) {
                        continue;
                    }
                    count++;
                } catch (Exception e) {
                    // rows that cannot be read are not counted
                }
            }
            queryCursor.close();
        }
        return count;
    }

    public boolean exists() throws FileProviderException {
        return true;
    }

    protected boolean isLocalFile() {
        return false;
    }

    public boolean isDirectory() {
        return true;
    }

    public boolean isFile() {
        return false;
    }
}
