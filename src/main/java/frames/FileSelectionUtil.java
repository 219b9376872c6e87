package frames;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.selvinex.filemanager.App;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Tells the kinds of paths that the app browses apart: device storage roots, the category pages
 * ("pic://", "music://", "video://", "book://", "apk://", "log://", the gallery buckets), archive
 * and encrypted folders, and remote servers (FTP, SFTP, SMB, WebDAV, clouds); and reads names and
 * extensions off paths.
 */
public final class FileSelectionUtil {

    /** Held while the storage volumes are loaded or read. */
    public static final Object lock = new Object();
    /** The system's storage volumes (StorageVolumeInfo), loaded on first use by loadVolumes. */
    public static List volumes;
    /** The device's storage roots as init last found them. */
    public static final LinkedList storagePaths = new LinkedList();
    public static final LinkedList cachedPaths = storagePaths;

    private static final String[] CLOUD_SCHEMES = {"mega://", "gdrive://", "googledrive://", "dropbox://",
            "onedrive://", "box://", "yandex://", "nextcloud://"};
    private static final String[] REMOTE_SCHEMES = {"ftp://", "ftps://", "sftp://", "smb://", "webdav://",
            "webdavs://", "remote://", "net://", "bt://", "flashair://", "scannedserver://"};

    private FileSelectionUtil() {
    }

    /** Finds the storage roots again; a receiver calls it when a volume comes or goes. */
    public static void init() {
        List<String> roots = listStorageRoots();
        synchronized (lock) {
            storagePaths.clear();
            storagePaths.addAll(roots);
        }
    }

    public static void loadVolumes() {
        synchronized (lock) {
            volumes = new StorageVolumeHelper(App.context).listVolumes();
        }
    }

    private static String primaryRoot() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The primary external storage first, then each other mounted volume that the app can reach. */
    public static List<String> listStorageRoots() {
        List<String> roots = new ArrayList<>();
        roots.add(primaryRoot());
        Context context = App.context;
        File[] dirs = context == null ? null : context.getExternalFilesDirs(null);
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir == null) {
                    continue;
                }
                String path = dir.getAbsolutePath();
                int data = path.indexOf("/Android/data/");
                String root = data > 0 ? path.substring(0, data) : path;
                if (!roots.contains(root)) {
                    roots.add(root);
                }
            }
        }
        return roots;
    }

    public static List<String> getStorageRoots() {
        return listStorageRoots();
    }

    public static List<String> getStoragePaths() {
        return listStorageRoots();
    }

    private static boolean startsWithAny(String path, String... prefixes) {
        if (path == null) {
            return false;
        }
        String lower = path.toLowerCase(Locale.ROOT);
        for (String prefix : prefixes) {
            if (lower.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** True when path is parent itself or lies below it: "/a/b" is under "/a", "/ab" is not. */
    public static boolean isUnderPath(String parent, String path) {
        if (parent == null || path == null) {
            return false;
        }
        String folder = FilePathUtils.normalizePath(parent, true);
        return FilePathUtils.samePath(folder, path) || path.startsWith(folder);
    }

    public static boolean isSame(String first, String second) {
        return FilePathUtils.samePath(first, second);
    }

    public static boolean isBlank(String path) {
        return path == null || path.trim().isEmpty();
    }

    /** The path in its folder form: repeated slashes made one, ending with "/". */
    public static String normalizePath(String path) {
        return FilePathUtils.normalizePath(path, true);
    }

    /** scheme://host/path ending with end: ("mega", "id", "a/b", "/") gives "mega://id/a/b/". */
    public static String joinPath(String scheme, String host, String path, String end) {
        String tail = path == null ? "" : path;
        String joined = scheme + "://" + host + (tail.startsWith("/") ? tail : "/" + tail);
        return joined.endsWith(end) ? joined : joined + end;
    }

    public static String getFileName(String path) {
        return FilePathUtils.baseName(path);
    }

    public static String getName(String path) {
        return FilePathUtils.baseName(path);
    }

    /** The name without its extension. */
    public static String getBaseName(String name) {
        return FilePathUtils.removeExtension(name);
    }

    /** The extension with its dot, ".jpg"; null when there is none. */
    public static String getExtension(String name) {
        return FilePathUtils.getExtension(name);
    }

    public static String getDirectory(String path) {
        return FilePathUtils.getDirectory(path);
    }

    /** A key safe in a file name: letters and digits kept, anything else made "_". */
    public static String toCacheKey(String key) {
        return key == null ? "" : key.replaceAll("[^A-Za-z0-9]", "_");
    }

    // Local storage

    public static boolean isLocalPath(String path) {
        return path != null && (path.startsWith("/") || path.startsWith("file://"));
    }

    public static boolean isInternalStorage(String path) {
        return FilePathUtils.samePath(path, primaryRoot());
    }

    public static boolean isPrimaryPath(String path) {
        return isInternalStorage(path);
    }

    /** A storage root other than the primary one: an SD card or a USB volume that the system mounted. */
    public static boolean isSecondaryPath(String path) {
        return isStorageVolumePath(path) && !isInternalStorage(path);
    }

    public static boolean isStorageVolumePath(String path) {
        for (String root : listStorageRoots()) {
            if (FilePathUtils.samePath(root, path)) {
                return true;
            }
        }
        return false;
    }

    /** A path on one of the device's storage volumes. */
    public static boolean isLocalStorage(String path) {
        for (String root : listStorageRoots()) {
            if (isUnderPath(root, path)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSdCardPath(String path) {
        return isLocalStorage(path) && !isUnderPath(primaryRoot(), path);
    }

    public static boolean isUsbPath(String path) {
        return startsWithAny(path, "usb://");
    }

    public static boolean isOtgPath(String path) {
        return startsWithAny(path, "usb://", "usbfake://");
    }

    /** A folder that holds others' app data, which Android 11 and later keep from other apps. */
    public static boolean isRestrictedPath(String path) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isLocalPath(path)
                && ((path + "/").contains("/Android/data/") || (path + "/").contains("/Android/obb/"));
    }

    /** A root of no use to list: one that is gone. */
    public static boolean isIgnoredPath(String path) {
        return path == null || !new File(path).exists();
    }

    /** A root that is not a mounted local volume, such as a USB device read by the app itself. */
    public static boolean isExcludedPath(String path) {
        return isOtgPath(path);
    }

    /** The path with links and "." / ".." resolved; the path as it is when that fails. */
    public static String resolvePath(String path) {
        try {
            return new File(path).getCanonicalPath();
        } catch (IOException e) {
            return path;
        }
    }

    public static boolean isAccessible(String path, boolean folder) {
        File file = new File(path);
        return file.exists() && file.canRead() && (!folder || file.isDirectory());
    }

    /** A local file or, when folder is set, a local folder that exists. */
    public static boolean isEligible(String path, boolean folder) {
        if (!isLocalPath(path)) {
            return false;
        }
        File file = new File(path.startsWith("file://") ? path.substring("file://".length()) : path);
        return folder ? file.isDirectory() : file.exists();
    }

    // Category pages

    public static boolean isImagePath(String path) {
        return startsWithAny(path, "pic://");
    }

    public static boolean isImageLibraryPath(String path) {
        return startsWithAny(path, "gallery://local/buckets/");
    }

    public static boolean isGalleryPath(String path) {
        return isImagePath(path);
    }

    public static boolean isGalleryBucketPath(String path) {
        return isImageLibraryPath(path);
    }

    public static boolean isMusicPath(String path) {
        return startsWithAny(path, "music://");
    }

    public static boolean isMusicLibraryPath(String path) {
        return startsWithAny(path, "gallery://music/buckets/");
    }

    /** One album folder of the music buckets: "gallery://music/buckets/ID". */
    public static boolean isMusicFolder(String path) {
        return isMusicLibraryPath(path) && !"gallery://music/buckets/".equals(normalizePath(path));
    }

    public static boolean isVideoPath(String path) {
        return startsWithAny(path, "video://");
    }

    public static boolean isVideoLibraryPath(String path) {
        return startsWithAny(path, "gallery://video/buckets/");
    }

    public static boolean isMediaPath(String path) {
        return isImagePath(path) || isMusicPath(path) || isVideoPath(path) || startsWithAny(path, "gallery://");
    }

    public static boolean isDocumentPath(String path) {
        return startsWithAny(path, "book://");
    }

    public static boolean isApkPath(String path) {
        return startsWithAny(path, "apk://");
    }

    public static boolean isRecentPath(String path) {
        return startsWithAny(path, "log://");
    }

    public static boolean isArchivePath(String path) {
        return startsWithAny(path, "archive://");
    }

    public static boolean isEncryptedPath(String path) {
        return startsWithAny(path, "encrypt://");
    }

    /** The disguised videos the cleaner finds. */
    public static boolean isPrimaryCategory(String path) {
        return startsWithAny(path, "cleaner_camouflage_video://");
    }

    /** The disguised pictures the cleaner finds. */
    public static boolean isSecondaryCategory(String path) {
        return startsWithAny(path, "cleaner_camouflage_picture://");
    }

    /** Any other finding of the cleaner's camouflage scan. */
    public static boolean isTertiaryCategory(String path) {
        return startsWithAny(path, "cleaner_") && !isPrimaryCategory(path) && !isSecondaryCategory(path);
    }

    /** The local file of an audio entry; null when the path names no audio file. */
    public static String getAudioPath(String path) {
        if (path == null || !FileNameUtils.isAudioName(path)) {
            return null;
        }
        return path.startsWith("file://") ? path.substring("file://".length()) : path;
    }

    // Servers

    /** The path of a folder or file, or null for none. */
    public static String toPath(java.io.File file) {
        return file == null ? null : file.getAbsolutePath();
    }

    public static boolean isFtpPath(String path) {
        return startsWithAny(path, "ftp://", "ftps://");
    }

    public static boolean isSftpPath(String path) {
        return startsWithAny(path, "sftp://");
    }

    public static boolean isSmbPath(String path) {
        return startsWithAny(path, "smb://");
    }

    public static boolean isWebDavPath(String path) {
        return startsWithAny(path, "webdav://", "webdavs://");
    }

    public static boolean isWebPath(String path) {
        return startsWithAny(path, "http://", "https://");
    }

    public static boolean isCloudPath(String path) {
        return startsWithAny(path, CLOUD_SCHEMES);
    }

    public static boolean isRemotePath(String path) {
        return isCloudPath(path) || startsWithAny(path, REMOTE_SCHEMES) || isWebPath(path);
    }

    /** A found device of the network or Bluetooth lists, shown with the device's own icon. */
    public static boolean isDevicePath(String path) {
        return startsWithAny(path, "scannedserver://", "bt://");
    }

    /** Remote files get no thumbnails: each would be a download. */
    public static boolean isThumbnailExcluded(String path) {
        return isRemotePath(path);
    }

    /** Entries of the media pages, which show their thumbnails large. */
    public static boolean isLargeThumbnailPath(String path) {
        return isMediaPath(path);
    }

    public static boolean isHtmlPath(String path) {
        String extension = getExtension(path);
        return extension != null && (".html".equalsIgnoreCase(extension) || ".htm".equalsIgnoreCase(extension)
                || ".xhtml".equalsIgnoreCase(extension) || ".mht".equalsIgnoreCase(extension));
    }

    // Special paths

    /** A path that names no local file: a page, archive, server or other scheme of the app. */
    public static boolean isSpecialPath(String path) {
        return FilePathUtils.isUri(path) && !path.startsWith("file://");
    }

    /** A folder inside an archive, the encrypted folder or the recycle bin. */
    public static boolean isVirtualPath(String path) {
        return startsWithAny(path, "archive://", "encrypt://", "recycle://");
    }

    /** The path without its scheme, as shown to the user: "archive:///a/b.zip/c" gives "/a/b.zip/c". */
    public static String getDisplayPath(String path) {
        if (path == null) {
            return null;
        }
        int scheme = path.indexOf("://");
        String shown = scheme < 0 ? path : path.substring(scheme + 3);
        return shown.startsWith("/") ? shown : "/" + shown;
    }
}
