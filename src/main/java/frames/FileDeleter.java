/*
 * Takes files out of the media store: their rows go, so galleries and pickers stop listing them.
 */
package frames;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import com.selvinex.filemanager.App;
import com.selvinex.fileprovider.error.MediaStoreFileProviderException;

import java.io.File;
import java.util.List;

public final class FileDeleter {
    /** The folder that the next removal works under, set before it runs. */
    public static String basePath;

    private FileDeleter() {
    }

    public static void setBasePath(String path) {
        basePath = path;
    }

    /**
     * Removes the row of each file (a FileEntry or a File). The second argument is a progress
     * listener, which no caller passes. A refusal of the media store ends the removal.
     */
    public static void deleteFromMediaStore(List files, Object listener) throws MediaStoreFileProviderException {
        ContentResolver resolver = App.appContext.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        try {
            for (Object file : files) {
                String path = file instanceof File ? ((File) file).getPath() : ((FileEntry) file).getPath();
                resolver.delete(uri, MediaStore.MediaColumns.DATA + "=?", new String[]{path});
            }
        } catch (RuntimeException e) {
            throw new MediaStoreFileProviderException();
        }
    }

    /** Removes the rows of the file or folder at path and of everything below it. */
    public static void deleteFile(String path) {
        // A folder may come with its closing slash.
        path = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String data = MediaStore.MediaColumns.DATA;
        App.appContext.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                data + "=? OR " + data + " LIKE ? ESCAPE '\\'", new String[]{path, path.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "/%"});
    }
}
