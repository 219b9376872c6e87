package com.selvinex.filemanager;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Shares local files with other apps as content://AUTHORITY/absolute/path URIs, which it opens,
 * names and types.
 */
public class OpenFileProvider extends ContentProvider {

    public static final String AUTHORITY = "com.esuper.file.explorer.openfile";

    /** The mode that a file opens in when the caller asks only to read it. */
    public static int mode = ParcelFileDescriptor.MODE_READ_ONLY;

    public static Uri getUriForPath(String path) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(path).build();
    }

    public static Uri getUriForFile(File file) {
        return getUriForPath(file.getAbsolutePath());
    }

    public static boolean isOwnUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && AUTHORITY.equals(uri.getAuthority());
    }

    /**
     * The file that one of this provider's URIs names, or null for any other URI and for the app's
     * own data, of which only the cache (the copies that the app hands on) is shared.
     */
    public static File getFileForUri(Uri uri) {
        if (!isOwnUri(uri) || uri.getPath() == null) {
            return null;
        }
        File file = new File(uri.getPath());
        try {
            String path = file.getCanonicalPath() + File.separator;
            Context context = App.appContext;
            boolean isPrivate = path.startsWith(new File(context.getApplicationInfo().dataDir).getCanonicalPath() + File.separator)
                    && !path.startsWith(context.getCacheDir().getCanonicalPath() + File.separator);
            return isPrivate ? null : file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String openMode) throws FileNotFoundException {
        File file = getFileForUri(uri);
        if (file == null) {
            throw new FileNotFoundException(String.valueOf(uri));
        }
        int access = "r".equals(openMode) ? mode : ParcelFileDescriptor.parseMode(openMode);
        return ParcelFileDescriptor.open(file, access);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = getFileForUri(uri);
        if (file == null) {
            return null;
        }
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            } else if (MediaStore.MediaColumns.DATA.equals(columns[i])) {
                row[i] = file.getPath();
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        File file = getFileForUri(uri);
        String name = file == null ? "" : file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("files are shared, not added, here");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("files are shared, not deleted, here");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("files are shared, not changed, here");
    }
}
