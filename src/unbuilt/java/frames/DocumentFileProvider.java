/*
 * Implements file operations on Storage Access Framework document paths by querying and changing
 * documents through DocumentsContract and the content resolver. Most methods return early or defer
 * to the superclass below API 29. The answer for a single path comes from one cursor row read in
 * queryFileInfo, which exists, isDirectory, getFileLength and getFileInfo build on. When a
 * DocumentsContract step fails, mkdir, createFile and move fall back to LegacyFileOperator if it
 * is enabled; otherwise they send message 17 to the current TaskManager. The current TaskManager
 * also receives progress and is polled for cancellation during listing and deletion.
 */
package frames;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.OpenableColumns;

import androidx.annotation.RequiresApi;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.utils.entity.TypeValueMap;
import com.selvinex.fileprovider.error.FileProviderException;
import com.selvinex.fileprovider.error.FileProviderNotFoundException;
import com.selvinex.fileprovider.error.MediaStoreFileProviderException;
import com.selvinex.fileprovider.error.NativeFileProviderException;
import com.selvinex.fileprovider.error.RestrictAuthException;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.Socket;
import java.util.LinkedList;
import java.util.List;

public class DocumentFileProvider extends BaseFileProvider {

    // The provider may create the document under another name than requested; undo that and resolve
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean replaceMismatchedDocument(String path, Uri uri, int op) throws FileProviderException {
        String name = FileUtils.getFileName(path);
        String lastSegment = uri.getLastPathSegment();
        // A last segment with no "/" after its first character is never treated as a mismatch,
        // because of the i > 0 test.
        int i = lastSegment.lastIndexOf("/");
        boolean replace = i > 0
                && name != null
                && !name.equals(lastSegment.substring(i + 1));
        // For example, a request for Photos whose created document's last segment ends in "/Photos
        // 2" gives a mismatch, so the stray document is deleted.
        if (replace) {
            try {
                DocumentsContract.deleteDocument(App.getInstance().getContentResolver(), uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // The requested path may still be taken by an existing entry
            if (exists(path)) {
                // A plain file holding the requested name is deleted and the directory is created
                // again; the result is a failure only if that second create returns null.
                if (!isDirectory(path)) {
                    try {
                        DocumentsContract.deleteDocument(App.getInstance().getContentResolver(), Uri.parse(UriUtils2.toDocumentUri(path)));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    Uri uri2 = createDocumentDir(path);
                    AnalyticsTracker.logEvent("r_mkdirs_ist_del_fix" + op, String.valueOf(uri2 != null));
                    return uri2 == null;
                }
                AnalyticsTracker.logEvent("r_mkdirs_ist_fix" + op, FileUtils.getFileName(path));
                return false;
            }
            // When nothing occupies the path, the name is checked first so the exception tells an
            // invalid name apart from a general create failure.
            if (!FileIoUtils.isValidFileName(FileUtils.getFileName(path))) {
                AnalyticsTracker.logEvent("r_mkdirs_ist_f_ck" + op, FileUtils.getFileName(path));
                throw new FileProviderException(App.getInstance().getString(R.string.invalid_file_name) + " : " + path);
            }
            AnalyticsTracker.logEvent("r_mkdirs_ist_f" + op, FileUtils.getFileName(path));
            throw new FileProviderException(App.getInstance().getString(R.string.create_folder_failed) + " : " + path);
        }
        return false;
    }

    /**
     * Java precedence groups this as (API 21+ and secondary storage) or SAF path, so a SAF path
     * qualifies on any API level.
     */
    private boolean isDocumentPath(String path) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && FileUtils.isSecondaryStoragePath(path) || UriUtils2.isSafPath(path);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private Uri createDocumentDir(String path) {
        String name = FileUtils.getFileName(path);
        String where = UriUtils2.toDocumentUri(FileUtils.getParentPath(path));
        try {
            return DocumentsContract.createDocument(App.getInstance().getContentResolver(), Uri.parse(where),
                    DocumentsContract.Document.MIME_TYPE_DIR, name);
        } catch (Exception e) {
            return null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean mkdirs(String path) throws FileProviderException {
        path = FileUtils.normalizePath(path);
        if (exists(path)) {
            AnalyticsTracker.logEvent("r_mkdirs_exist", UriUtils2.toLogString(path));
            return true;
        }
        Uri uri = createDocumentDir(path);
        if (uri != null) {
            return !replaceMismatchedDocument(path, uri, 1);
        }
        String parent = FileUtils.getParentPath(path);
        // The parent counts as ready if it was created or already exists, since mkdirs returns
        // false on a failed repair even when a directory is there.
        if (!mkdirs(parent) && !exists(parent)) {
            AnalyticsTracker.logEvent("r_mkdirs_parent_failed", UriUtils2.toLogString(path));
            return false;
        }
        uri = createDocumentDir(path);
        if (uri != null) {
            return !replaceMismatchedDocument(path, uri, 2);
        }
        AnalyticsTracker.logEvent("r_mkdirs_failed", UriUtils2.toLogString(path));
        return false;
    }

    /**
     * Swallows every query exception and returns null, so null stands for any failure. The caller
     * owns a non-null cursor and must close it.
     */
    public static Cursor queryCursor(Uri uri, String[] selections) {
        ContentResolver res = App.getInstance().getContentResolver();
        Cursor cur = null;
        try {
            cur = res.query(uri, selections, null, null, null);
        } catch (Exception e) {
        }
        return cur;
    }

    @Override
    public FileEntry getFolderInfo(String path) {
        if (Build.VERSION.SDK_INT < 29) return null;
        FileEntry rv = getFileInfo(path);
        if (rv == null) return null;
        TaskManager task = TaskManager.getCurrent();
        if (rv.isDirectory && !LegacyFileOperator.isAvailable(null, false)) {
            rv.typeName = "Folder";
            Uri uri = Uri.parse(UriUtils2.toDocumentUri(path)).buildUpon()
                    .appendPath("children").build();
            Cursor cur = queryCursor(uri, new String[] { "mime_type" });
            if (cur != null) {
                while (cur.moveToNext()) {
                    try {
                        String typeVal = cur.getString(cur.getColumnIndexOrThrow("mime_type"));
                        // Cancellation is checked after the row is read, so a cancelled task stops
                        // before that row is counted.
                        if (task != null && task.isCancelled()) break;
                        if (typeVal.equals("vnd.android.document/directory")) {
                            rv.folderCount += 1;
                        } else {
                            rv.fileCount += 1;
                        }
                    } catch (Exception e) {}
                }
                cur.close();
            }
        }
        return rv;
    }

    @Override
    public FileMetadata queryFileInfo(String path) {
        if (Build.VERSION.SDK_INT < 29) return super.queryFileInfo(path);
        if (UriUtils2.isRootPath(path)) return super.queryFileInfo(path);
        DocumentEntry df = null;
        String name;
        long modded;
        String type;
        long size;
        int flags;
        Uri uri = Uri.parse(UriUtils2.toDocumentUri(path));
        Cursor cur = null;
        try {
            cur = queryCursor(uri, new String[] {
                    "_display_name", "last_modified",
                    "mime_type", "_size", "flags" });
            if (cur == null) {
                return super.queryFileInfo(path);
            }
            if (cur.moveToNext()) {
                int nameColumn = cur.getColumnIndexOrThrow(
                        OpenableColumns.DISPLAY_NAME);
                int lastModifiedColumn = cur.getColumnIndexOrThrow(
                        DocumentsContract.Document.COLUMN_LAST_MODIFIED);
                int mimeColumn = cur.getColumnIndexOrThrow(
                        DocumentsContract.Document.COLUMN_MIME_TYPE);
                int sizeColumn = cur.getColumnIndexOrThrow(
                        OpenableColumns.SIZE);
                int flagsColumn = cur.getColumnIndexOrThrow(
                        DocumentsContract.Document.COLUMN_FLAGS);
                name = cur.getString(nameColumn);
                modded = cur.getLong(lastModifiedColumn);
                type = cur.getString(mimeColumn);
                size = cur.getLong(sizeColumn);
                flags = cur.getInt(flagsColumn);
                long length = size;
                DocumentEntry.Attributes attr = new DocumentEntry.Attributes(uri, name,
                        modded, type, length, flags);
                df = new DocumentEntry(null, FileUtils.getParentPath(path), attr, false);
            }
            if (df != null) {
                return df;
            }
            return super.queryFileInfo(path);
        } finally {
            // Runs on every exit path, including the early returns to the superclass.
            FileIoUtils.closeQuietly(cur);
        }
    }

    @Override
    public long getFileLength(String path) {
        if (Build.VERSION.SDK_INT < 29) return -1L;
        FileObject fileEntry = queryFileInfo(path);
        if (fileEntry != null && fileEntry.getFileType() == FileType.FILE) {
            return fileEntry.length();
        }
        return -1L;
    }

    @Override
    public boolean isDirectory(String path) {
        FileObject entrySet = queryFileInfo(path);
        if (entrySet != null) {
            return entrySet.getFileType() == FileType.DIRECTORY;
        }
        return super.isDirectory(path);
    }

    @Override
    public boolean mkdir(String path) throws FileProviderException {
        // mkdirs runs only on API 29 and above. A FileProviderException it throws is not caught
        // here and reaches the caller.
        boolean rv = (Build.VERSION.SDK_INT >= 29) && mkdirs(path);
        if (rv) return true;

        // Reached when API is below 29 or mkdirs returned false. The legacy operator gets
        // overwrite set to true, and any exception from it becomes false.
        if (LegacyFileOperator.isEnabled(true)) {
            try {
                rv = LegacyFileOperator.create(path, true);
            } catch (Exception e) {
                return false;
            }
        } else {
            TaskManager task = TaskManager.getCurrent();
            if (task != null) {
                task.sendMessage(17, null);
            }
            rv = false;
        }
        return rv;
    }

    @Override
    public boolean exists(String path) {
        if (Build.VERSION.SDK_INT < 29) return super.exists(path);
        if (UriUtils2.isRootPath(path)) return true;
        boolean res = false;
        Uri uri = Uri.parse(UriUtils2.toDocumentUri(path));
        Cursor cur = null;
        try {
            cur = queryCursor(uri, new String[] { "document_id" });
            if (cur != null && cur.getCount() > 0) {
                res = true;
            }
            return res;
        } finally {
            FileIoUtils.closeQuietly(cur);
        }
    }

    @Override
    public FileEntry getFileInfo(String path) {
        if (Build.VERSION.SDK_INT < 29) return null;
        FileObject fileEntry = queryFileInfo(path);
        if (fileEntry == null) return null;
        FileEntry rv = new FileEntry(path);
        rv.isDirectory = fileEntry.getFileType() == FileType.DIRECTORY;
        rv.typeName = "File";
        rv.size = fileEntry.length();
        rv.lastModified = fileEntry.lastModified();
        rv.readable = fileEntry.canRead();
        rv.writable = fileEntry.canWrite();
        rv.executable = false;
        return rv;
    }

    @Override
    public List<FileNode> listFiles(String path, FileNodeFilter filterSet,
                                    TypeValueMap values) throws FileProviderException {
        if (Build.VERSION.SDK_INT < 29) return null;
        // Access is requested only when both a current activity and a current task are present.
        // Otherwise the listing is attempted without permission, and a failed query then surfaces
        // as FileProviderNotFoundException.
        if (!UriUtils2.hasPermission(path)) {
            Activity activity = App.getInstance().getCurrentActivity();
            if (activity != null) {
                TaskManager task = TaskManager.getCurrent();
                if (task != null) {
                    PermissionRequest monitor = new PermissionRequest(activity);
                    task.setPermissionRequest(monitor);
                    if (!SafDocumentOps.requestAccess(path)) {
                        throw new RestrictAuthException();
                    }
                }
            }
        }
        return queryChildren(path, filterSet, values);
    }

    @Override
    public boolean deleteFile(Context ctx, String path) throws FileProviderException {
        if (Build.VERSION.SDK_INT < 29) return false;
        TaskManager task = TaskManager.getCurrent();
        if (task != null && task.isCancelled()) return false;

        // A PermissionTaskMonitor lists paths it has already handled; those count as deleted at
        // once, with no further call and no progress report.
        boolean taskMonitor = task instanceof PermissionTaskMonitor;
        if (taskMonitor) {
            List<String> paths = ((PermissionTaskMonitor)task).handledPaths;
            if (paths != null && paths.contains(path)) {
                return true;
            }
        }
        boolean rv = false;
        if (FileUtils.isNativePath(path)) {
            try {
                rv = NativeFileBridge.delete(path);
            } catch (NativeFileProviderException e) {}
        } else {
            rv = SafDocumentOps.delete(path, false);
        }
        // Progress is reported only to a PermissionTaskMonitor task.
        if (rv) { // Successfully deleted?
            if (taskMonitor) {
                task.onProgress(1, 1L, path);
            }
        } else { // Fall back to the native bridge
            // Any failure, from either branch, gets one more attempt through the native bridge,
            // and every exception there is swallowed.
            try {
                rv = NativeFileBridge.delete(path);
            } catch (Exception e) {}
        }
        return rv;
    }

    @Override
    public boolean createFile(String path, boolean overwrite, boolean broadcast) throws FileProviderException {
        boolean rv = false;
        if (UriUtils2.isSafPath(path)) {
            if (Build.VERSION.SDK_INT >= 29) {
                Uri child = SafDocumentOps.createFile(path, overwrite);
                rv = (child != null);
                // The provider may choose a different name, so path is rebuilt from the original
                // parent and the created document's name. A request for /a/b.txt answered with a
                // child ending in c.txt then scans /a/c.txt.
                if (rv) {
                    path = new File(new File(path).getParent(),
                            FileUtils.getFileName(child.getPath())).getPath();
                }
            }
            if (!rv) { // DocumentsContract failed!
                // Fall back to the legacy operator
                if (LegacyFileOperator.isEnabled(true)) {
                    try {
                        rv = LegacyFileOperator.create(path, overwrite);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                } else {
                    TaskManager task = TaskManager.getCurrent();
                    if (task != null) {
                        task.sendMessage(17, null);
                    }
                    rv = false;
                }
            }
        }
        // Scanning needs the file to exist and to be local. A scan failure is reported to
        // MediaStoreErrorHandler but does not change the result.
        if (broadcast && rv && FileUtils.isLocalPath(path)) {
            try {
                MediaScanner.scanFile(path);
            } catch (MediaStoreFileProviderException e) {
                e.printStackTrace();
                MediaStoreErrorHandler.onError();
            }
        }
        return rv;
    }

    @Override
    public boolean move(String src, String dest, boolean append) {
        if (Build.VERSION.SDK_INT < 29) return false;
        if (FileUtils.getParentPath(src).equalsIgnoreCase(FileUtils.getParentPath(dest))) {
            return SafDocumentOps.rename(src, dest);
        }
        boolean rv = false;
        try {
            // The source is deleted only after a successful copy, through SafDocumentOps for
            // document paths and FileStreams otherwise. If FileStreams.delete throws, rv stays
            // false.
            if (SafDocumentOps.copy(src, dest)) {
                if (isDocumentPath(src)) {
                    SafDocumentOps.delete(src, false);
                } else {
                    FileStreams.delete(App.getInstance(), src);
                }
                rv = true;
            }
        } catch (FileProviderException e) {
            e.printStackTrace();
        } finally {
            // On failure the destination is removed so a partial copy is not left behind; the
            // delete helper is picked by the source's kind.
            if (!rv) {
                if (isDocumentPath(src)) {
                    SafDocumentOps.delete(dest, false);
                } else {
                    try {
                        FileStreams.delete(App.getInstance(), dest);
                    } catch (FileProviderException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // A failed copy with the legacy operator disabled sends message 17; with it enabled, the
        // legacy move gets one more try and its exceptions become false.
        if (rv || !LegacyFileOperator.isEnabled(true)) {
            if (!rv) {
                TaskManager task = TaskManager.getCurrent();
                if (task != null) {
                    task.sendMessage(17, null);
                }
                rv = false;
            }
        } else { // Fall back to legacy filesystem
            try {
                rv = LegacyFileOperator.move(src, dest);
            } catch (Exception e) {
                return false;
            }
        }
        return rv;
    }

    protected List<FileNode> queryChildren(String path,
                                           FileNodeFilter filterSet, TypeValueMap values)
            throws FileProviderException {
        String name;
        long modded;
        String type;
        long size;
        int flags;
        Uri uri = Uri.parse(UriUtils2.toDocumentUri(path));
        Cursor cur = queryCursor(uri.buildUpon()
                .appendPath("children").build(), new String[] {
                "_display_name", "last_modified",
                "mime_type", "_size", "flags" });
        if (cur == null) throw new FileProviderNotFoundException(path);
        TaskManager task = TaskManager.getCurrent();
        if (task != null) {
            // Reports the total row count once before iterating, then reports 7 for each row and
            // 11 for each accepted entry, so progress can be shown against the total.
            task.onProgress(6, (long) cur.getCount());
        }
        List<FileNode> rv = new LinkedList<FileNode>();
        // Native bridge socket held open during listing of non-local paths, closed at the end
        Socket js = null;
        if (!FileUtils.isLocalPath(path)) {
            js = NativeFileBridge.openSocket();
        }
        boolean countChildren = false;
        // countChildren is off unless values holds that key and it maps to true; it is passed into
        // each DocumentEntry.
        if (values != null && values.containsKey("countChildren")) {
            countChildren = values.getBoolean("countChildren");
        }
        while (cur.moveToNext()) {
            DocumentEntry df = null;
            try {
                // Cancellation discards the entries collected so far and returns null rather than
                // a partial list.
                if (task != null && task.isCancelled()) {
                    rv = null;
                    break;
                }
                if (task != null) {
                    task.onProgress(7, 1L);
                }
                int nameColumn = cur.getColumnIndexOrThrow(
                        OpenableColumns.DISPLAY_NAME);
                int lastModifiedColumn = cur.getColumnIndexOrThrow(
                        DocumentsContract.Document.COLUMN_LAST_MODIFIED);
                int mimeColumn = cur.getColumnIndexOrThrow(
                        DocumentsContract.Document.COLUMN_MIME_TYPE);
                int sizeColumn = cur.getColumnIndexOrThrow(
                        OpenableColumns.SIZE);
                int flagsColumn = cur.getColumnIndexOrThrow(
                        DocumentsContract.Document.COLUMN_FLAGS);
                name = cur.getString(nameColumn);
                modded = cur.getLong(lastModifiedColumn);
                type = cur.getString(mimeColumn);
                size = cur.getLong(sizeColumn);
                flags = cur.getInt(flagsColumn);
                long length = size;
                DocumentEntry.Attributes attr = new DocumentEntry.Attributes(uri, name,
                        modded, type, length, flags);
                df = new DocumentEntry(null, path, attr, countChildren);
                if (filterSet.accept(df)) {
                    rv.add(df);
                    if (task != null) {
                        task.onProgress(11, df);
                    }
                }
            } catch (Exception e) {
                continue;
            }
        }
        cur.close();
        if (js != null) {
            try {
                js.close();
            } catch (Exception e) {}
        }
        return rv;
    }
}
