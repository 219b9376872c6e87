package frames;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.selvinex.filemanager.App;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;

/**
 * Helpers for the slash-separated paths that the file entries carry.
 */
public final class FilePathUtils {

    /** Paths of the current browsing session, newest last. */
    public static final LinkedList pathList = new LinkedList();
    /** Lets folders through, as a folder chooser lists them. */
    public static final ItemPredicate folderFilter = entry -> entry.getFileType().isDirectory;

    /** The same list under the names that other callers read it by. */
    public static final LinkedList pathHistory = pathList;

    public static final LinkedList queue = pathList;

    public static final LinkedList recentPaths = pathList;

    private FilePathUtils() {
    }

    /** The path without trailing slashes; "/" stays "/". */
    private static String trimEnd(String path) {
        int end = path.length();
        while (end > 1 && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(0, end);
    }

    /** True when both name the same place, trailing slashes aside: "/a/b/" and "/a/b". */
    public static boolean samePath(String first, String second) {
        if (first == null || second == null) {
            return first == second;
        }
        return trimEnd(first).equals(trimEnd(second));
    }

    /** The last part of the path: "/a/b.txt" gives "b.txt", "/a/dir/" gives "dir"; null stays null. */
    public static String baseName(String path) {
        if (path == null) {
            return null;
        }
        String trimmed = trimEnd(path);
        return trimmed.substring(trimmed.lastIndexOf('/') + 1);
    }

    /** The folder holding the path, with its trailing slash: "/a/b/c" and "/a/b/c/" give "/a/b/". */
    public static String getParentPath(String path) {
        if (path == null) {
            return null;
        }
        String trimmed = trimEnd(path);
        int slash = trimmed.lastIndexOf('/');
        return slash < 0 ? "" : trimmed.substring(0, slash + 1);
    }

    /** The folder holding the path, without a trailing slash: "/a/b/c" gives "/a/b". */
    public static String directoryOf(String path) {
        String parent = getParentPath(path);
        return parent == null || parent.length() <= 1 ? parent : parent.substring(0, parent.length() - 1);
    }

    public static String getDirectory(String path) {
        return directoryOf(path);
    }

    public static String getFileName(String path) {
        return baseName(path);
    }

    /** The file name, without its extension unless withExtension is set. */
    public static String getFileName(String path, boolean withExtension) {
        String name = baseName(path);
        return withExtension ? name : removeExtension(name);
    }

    public static String getName(String path) {
        return baseName(path);
    }

    public static String fileNameOf(String path) {
        return baseName(path);
    }

    /** The extension with its dot: "a.tar.gz" gives ".gz"; null when the name has none. */
    public static String getExtension(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        return dot <= 0 || dot == name.length() - 1 || name.indexOf('/', dot) >= 0 ? null : name.substring(dot);
    }

    /** The name without its extension: "a.zip" gives "a"; a name without one is returned as it is. */
    public static String removeExtension(String name) {
        String extension = getExtension(name);
        return extension == null ? name : name.substring(0, name.length() - extension.length());
    }

    /** The path with repeated slashes made one and no trailing slash; "/" stays "/". */
    public static String normalizePath(String path) {
        if (path == null) {
            return null;
        }
        String collapsed = path.replaceAll("/{2,}", "/");
        if (path.contains("://")) {
            int scheme = path.indexOf("://");
            collapsed = path.substring(0, scheme + 3) + path.substring(scheme + 3).replaceAll("/{2,}", "/");
        }
        return trimEnd(collapsed);
    }

    /** As normalizePath, ending with a slash when trailingSlash is set. */
    public static String normalizePath(String path, boolean trailingSlash) {
        String normalized = normalizePath(path);
        if (normalized == null || !trailingSlash || normalized.endsWith("/")) {
            return normalized;
        }
        return normalized + "/";
    }

    /** The analysis path of one app's files: "app://...". */
    public static boolean isAppPath(String path) {
        return path != null && path.startsWith("app://");
    }

    /** The analysis listing grouped by owning app ("appfolder://"), whose entries are apps. */
    public static boolean isGroupedPath(String path) {
        return path != null && path.startsWith("appfolder://");
    }

    /** A listing of pictures or videos, shown as tiles. */
    public static boolean isGridPath(String path) {
        return path != null && (path.startsWith("pic://") || path.startsWith("video://") || path.startsWith("gallery://"));
    }

    /** A listing whose entries are folders to open in place: one app's files ("app://..."). */
    public static boolean isFolderListPath(String path) {
        return isAppPath(path);
    }

    /** A category or library path ("apk://", "gallery://local/buckets/"...), not a folder. */
    public static boolean isCategoryPath(String path) {
        return path != null && path.contains("://") && !path.startsWith("file://");
    }

    /** A folder of the device's storage, whose lists follow its changes. */
    public static boolean isWatchedPath(String path) {
        return path != null && (path.startsWith("/") || path.startsWith("file://"));
    }

    /** A category or library path, whose entries show how many items they hold. */
    public static boolean isCountedPath(String path) {
        return isCategoryPath(path);
    }

    /** "/" (or no path): every storage root at once. */
    public static boolean isRootPath(String path) {
        return path == null || path.isEmpty() || "/".equals(normalizePath(path));
    }

    public static String normalize(String path) {
        return normalizePath(path);
    }

    public static boolean pathEquals(String first, String second) {
        return samePath(normalizePath(first), normalizePath(second));
    }

    /** Encodes one part of a URL, such as a user name or password; a space becomes %20. */
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * The shared location's path: the encoded path, with the sharer's name and e-mail as query
     * values when there are any.
     */
    public static String buildMessage(String encodedPath, String name, String email) {
        if ((name == null || name.isEmpty()) && (email == null || email.isEmpty())) {
            return encodedPath;
        }
        return encodedPath + "?name=" + encode(name) + "&email=" + encode(email);
    }

    public static boolean isWebUrl(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    /** A location that names an APK file, as a home bookmark may (HomeItemClickListener). */
    public static boolean isApkLocation(String location) {
        return location != null && FileNameUtils.isApkFile(location);
    }

    /** The APK file's path of such a location: a "file://" one loses its scheme. */
    public static String getApkPath(String location) {
        return location.startsWith("file://") ? location.substring("file://".length()) : location;
    }

    /** Servers of the local network and other remote places (FileSelectionUtil's remote schemes) but the cloud drives. */
    public static boolean isNetworkPath(String path) {
        return FileSelectionUtil.isRemotePath(path) && !FileSelectionUtil.isCloudPath(path);
    }

    public static boolean isCloudPath(String path) {
        return FileSelectionUtil.isCloudPath(path);
    }

    public static boolean isArchivePath(String path) {
        return FileSelectionUtil.isArchivePath(path);
    }

    public static boolean isRemotePath(String path) {
        return FileSelectionUtil.isRemotePath(path);
    }

    /** The device's storage roots, the primary one first. */
    public static java.util.List<String> getStorageRoots() {
        return FileSelectionUtil.getStorageRoots();
    }

    /** True for a path written as a URI with a scheme, such as content:// or smb://. */
    /** Whether the URL names a user before its host (scheme://user[:password]@host/...). */
    public static boolean hasUserInfo(String url) {
        int start = url.indexOf("://");
        if (start < 0) {
            return false;
        }
        int end = url.indexOf('/', start + 3);
        String authority = end < 0 ? url.substring(start + 3) : url.substring(start + 3, end);
        return authority.indexOf('@') > 0;
    }

    public static boolean isUri(String path) {
        return path != null && path.matches("^[a-zA-Z][a-zA-Z0-9+.-]*://.*");
    }

    /**
     * A media documents Uri ("image:12") as the MediaStore Uri of the same item; any other Uri as
     * it is.
     */
    public static Uri resolveUri(Uri uri) {
        if (!"com.android.providers.media.documents".equals(uri.getAuthority())) {
            return uri;
        }
        String[] parts = DocumentsContract.getDocumentId(uri).split(":");
        Uri collection = "video".equals(parts[0]) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                : "audio".equals(parts[0]) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        return ContentUris.withAppendedId(collection, Long.parseLong(parts[1]));
    }

    /**
     * The entry of the local file that a file or content Uri names; null when the Uri names no
     * file on this device.
     */
    public static FileEntry resolveUri(Context context, Uri uri) {
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : getRealPath(uri);
        return path == null ? null : FileManager.getInstance().getFileObject(path);
    }

    /** The Uri as an entry of its own, named and sized as its provider reports. */
    public static FileEntry fromUri(Uri uri) {
        return new ContentFileEntry(uri);
    }

    /** The file path that the provider gives for a content Uri; null when it gives none. */
    public static String getRealPath(Uri uri) {
        try (Cursor cursor = App.appContext.getContentResolver().query(resolveUri(uri),
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // a provider without a data column
        }
        return null;
    }

    /** A drive's path, scheme://host/path ending with end (as FileSelectionUtil.joinPath). */
    public static String buildPath(String scheme, String host, String path, String end) {
        return FileSelectionUtil.joinPath(scheme, host, path, end);
    }

    /** The host part of scheme://host/...: the account a drive path belongs to; null for a plain path. */
    public static String getPathName(String path) {
        int start = path == null ? -1 : path.indexOf("://");
        if (start < 0) {
            return null;
        }
        int end = path.indexOf('/', start + 3);
        return end < 0 ? path.substring(start + 3) : path.substring(start + 3, end);
    }

    /** The label of a MIME type: its subtype in capitals ("image/gif" gives "GIF"), "" when none. */
    public static String getTypeLabel(String mimeType) {
        if (mimeType == null) {
            return "";
        }
        int slash = mimeType.indexOf('/');
        return mimeType.substring(slash + 1).toUpperCase(java.util.Locale.ROOT);
    }

    /**
     * The mounted storage volumes (API 30 and up give each one's directory); null when the system
     * lists none.
     */
    public static java.util.List<VolumeInfo> getVolumes() {
        android.os.storage.StorageManager sm = (android.os.storage.StorageManager) App.appContext.getSystemService(Context.STORAGE_SERVICE);
        if (sm == null || android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.R) {
            return null;
        }
        java.util.List<VolumeInfo> volumes = new java.util.ArrayList<>();
        for (android.os.storage.StorageVolume volume : sm.getStorageVolumes()) {
            java.io.File dir = volume.getDirectory();
            if (dir != null) {
                volumes.add(new VolumeInfo(dir.getPath(), volume.isRemovable(), volume.getDescription(App.appContext)));
            }
        }
        return volumes;
    }

    /** Path type codes (FolderState reads them): the kind of place a path is. */
    public static final int TYPE_ROOT = 0;
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_SDCARD = 3;
    public static final int TYPE_COMPRESSED = 12;
    public static final int TYPE_CLOUD = 14;
    public static final int TYPE_SMB = 16;
    public static final int TYPE_FAVORITE = 17;
    public static final int TYPE_NETWORK = 24;
    public static final int TYPE_SYSTEM = 25;
    public static final int TYPE_FTP = 26;
    public static final int TYPE_REMOTE_ARCHIVE = 27;
    public static final int TYPE_ARCHIVE = 31;
    public static final int TYPE_TRASH = 33;

    /** A URI-form path (file://, content://) as a plain path; a path that names no file stays as it is. */
    public static String toPath(String path) {
        Uri uri = Uri.parse(path);
        String plain = "file".equals(uri.getScheme()) ? uri.getPath()
                : "content".equals(uri.getScheme()) ? getRealPath(uri) : null;
        return plain == null ? path : plain;
    }

    /** The type code of the place a path is (TYPE_ codes). */
    public static int getPathType(String path) {
        if (path == null) {
            return TYPE_LOCAL;
        }
        boolean archiveFile = FileNameUtils.isSupportedArchive(path);
        if ("/".equals(path)) return TYPE_ROOT;
        if (path.startsWith("archive://")) return TYPE_ARCHIVE;
        if (path.startsWith("recycle://")) return TYPE_TRASH;
        if (path.startsWith("favorite://")) return TYPE_FAVORITE;
        if (FileSelectionUtil.isFtpPath(path)) return TYPE_FTP;
        if (FileSelectionUtil.isSmbPath(path)) return archiveFile ? TYPE_REMOTE_ARCHIVE : TYPE_SMB;
        if (FileSelectionUtil.isCloudPath(path)) return TYPE_CLOUD;
        if (FileSelectionUtil.isRemotePath(path)) return archiveFile ? TYPE_REMOTE_ARCHIVE : TYPE_NETWORK;
        if (path.startsWith("/system") || path.startsWith("/vendor")) return TYPE_SYSTEM;
        if (archiveFile) return TYPE_COMPRESSED;
        if (FileSelectionUtil.isLocalStorage(path)) return TYPE_SDCARD;
        return TYPE_LOCAL;
    }

    /** Whether a path names a place: a non-empty local path or a path with a scheme. */
    public static boolean checkPath(String path) {
        return path != null && (path.startsWith("/") || isUri(path));
    }

    public static boolean isMtpPath(String path) {
        return path != null && path.startsWith("mtp://");
    }

    /** The device's file system root ("/"). */
    public static boolean isDeviceRootPath(String path) {
        return "/".equals(path);
    }

    public static boolean isShortcutPath(String path) {
        return path != null && path.startsWith("shortcut://");
    }

    /** A server or drive path, whose account keeps cached files that a failed search leaves stale. */
    public static boolean needsCleanup(String path) {
        return FileSelectionUtil.isRemotePath(path) || FileSelectionUtil.isCloudPath(path);
    }
}
