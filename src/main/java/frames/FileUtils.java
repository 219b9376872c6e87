package frames;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Path helpers of the server lists and the thumbnail cache. Server paths are URLs of the form
 * scheme://user:password@host:port/path; the cloud drives' paths are scheme://account-id/path, the
 * scheme naming the drive. Plain path kinds are FileSelectionUtil's.
 */
public final class FileUtils {

    private static final String KEY_SEED = "com.selvinex.filemanager";

    private FileUtils() {
    }

    private static boolean hasScheme(String path, String scheme) {
        return path != null && path.toLowerCase(Locale.ROOT).startsWith(scheme);
    }

    // Server kinds

    /** The app category paths: all apps ("app://"), user or system apps, and the APK files ("apk://"). */
    public static boolean isAppPath(String path) {
        return "app://".equals(path);
    }

    public static boolean isUserAppPath(String path) {
        return "app://user".equals(path);
    }

    public static boolean isSystemAppPath(String path) {
        return "app://system".equals(path);
    }

    public static boolean isApkPath(String path) {
        return FileSelectionUtil.isApkPath(path);
    }

    public static boolean isFtpPath(String path) {
        return hasScheme(path, "ftp://");
    }

    /** FTP over implicit TLS. */
    public static boolean isFtpsImplicitPath(String path) {
        return hasScheme(path, "ftps://");
    }

    /** FTP with explicit TLS (AUTH TLS on the plain port). */
    public static boolean isFtpsExplicitPath(String path) {
        return hasScheme(path, "ftpes://");
    }

    public static boolean isFtpSecurePath(String path) {
        return isFtpsImplicitPath(path) || isFtpsExplicitPath(path);
    }

    public static boolean isSftpPath(String path) {
        return FileSelectionUtil.isSftpPath(path);
    }

    public static boolean isSmbPath(String path) {
        return FileSelectionUtil.isSmbPath(path);
    }

    public static boolean isWebdavPath(String path) {
        return FileSelectionUtil.isWebDavPath(path);
    }

    public static boolean isDrivePath(String path) {
        return FileSelectionUtil.isCloudPath(path);
    }

    /** A server found by a scan and not saved by the user. */
    public static boolean isTemporaryPath(String path) {
        return hasScheme(path, "scannedserver://");
    }

    public static boolean isLocalPath(String path) {
        return FileSelectionUtil.isLocalPath(path);
    }

    public static boolean isVirtualPath(String path) {
        return FileSelectionUtil.isVirtualPath(path);
    }

    // Parts of a server path

    /** "smb://u:p@host/a" gives "smb"; null when the path has no scheme. */
    public static String getSchemeOf(String path) {
        int end = path == null ? -1 : path.indexOf("://");
        return end < 0 ? null : path.substring(0, end).toLowerCase(Locale.ROOT);
    }

    /** The root of the path's scheme: "smb://u:p@host/a" gives "smb://". */
    public static String getUriOf(String path) {
        String scheme = getSchemeOf(path);
        return scheme == null ? path : scheme + "://";
    }

    /** The part between "://" and the next "/": "u:p@host:445". */
    private static String getAuthority(String path) {
        int start = path == null ? -1 : path.indexOf("://");
        if (start < 0) {
            return null;
        }
        start += 3;
        int end = path.indexOf('/', start);
        return end < 0 ? path.substring(start) : path.substring(start, end);
    }

    private static String getUserInfo(String path) {
        String authority = getAuthority(path);
        int at = authority == null ? -1 : authority.lastIndexOf('@');
        return at < 0 ? null : authority.substring(0, at);
    }

    public static String getUserPart(String path) {
        String info = getUserInfo(path);
        if (info == null) {
            return null;
        }
        int colon = info.indexOf(':');
        return colon < 0 ? info : info.substring(0, colon);
    }

    public static String getPasswordPart(String path) {
        String info = getUserInfo(path);
        int colon = info == null ? -1 : info.indexOf(':');
        return colon < 0 ? null : info.substring(colon + 1);
    }

    /** The host with its port, without the user part: "smb://u:p@nas:445/a" gives "nas:445". */
    public static String getHostPart(String path) {
        String authority = getAuthority(path);
        if (authority == null) {
            return null;
        }
        return authority.substring(authority.lastIndexOf('@') + 1);
    }

    /** The drive's type name, which is its scheme: "gdrive://id/a" gives "gdrive". */
    public static String getDriveAccount(String path) {
        return isDrivePath(path) ? getSchemeOf(path) : null;
    }

    /** The account id that a drive path is signed in with: "gdrive://id/a" gives "id". */
    public static String getDriveToken(String path) {
        return isDrivePath(path) ? getHostPart(path) : null;
    }

    /**
     * The segments of a path, the server ("smb://host") first: "smb://host/share/dir/" gives
     * [smb://host, share, dir].
     */
    public static List<String> splitSegments(String path) {
        List<String> segments = new ArrayList<>();
        if (path == null) {
            return segments;
        }
        int start = path.indexOf("://");
        start = start < 0 ? 0 : path.indexOf('/', start + 3);
        if (start < 0) {
            segments.add(path);
            return segments;
        }
        if (start > 0) {
            segments.add(path.substring(0, start));
        }
        for (String part : path.substring(start).split("/")) {
            if (!part.isEmpty()) {
                segments.add(part);
            }
        }
        return segments;
    }

    /** The folder path of the segments less the last dropLast ones, ending with "/". */
    public static String joinSegments(List<String> segments, int dropLast) {
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < segments.size() - dropLast; i++) {
            path.append(segments.get(i)).append('/');
        }
        return path.toString();
    }

    // Keys of the server lists

    /** The path in its folder form, ending with "/". */
    public static String normalizePath(String path) {
        return path == null ? null : FileSelectionUtil.normalizePath(path.trim());
    }

    public static String normalizeDir(String path) {
        return normalizePath(path);
    }

    /** Paths that differ only in case name one server. */
    public static String getSortKey(String path) {
        return path == null ? "" : path.toLowerCase(Locale.ROOT);
    }

    /** The status file (prefs_server_list_status) is keyed as the list files are. */
    public static String toStatusKey(String key) {
        return key;
    }

    /**
     * The stored form of a server key while key_psd_encode is on, since the key holds the
     * password: DES under the app's package name, in hex. Stored passwords go the same way.
     */
    public static String encryptKey(String key) {
        if (key == null) {
            return null;
        }
        try {
            byte[] bytes = new DesCipher(KEY_SEED).encrypt(key.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return key;
        }
    }

    /** The plain key; a key that is not in the encrypted form (one written before) is returned as it is. */
    public static String decryptKey(String key) {
        if (key == null || key.length() % 2 != 0) {
            return key;
        }
        try {
            byte[] bytes = new byte[key.length() / 2];
            for (int i = 0; i < bytes.length; i++) {
                int high = Character.digit(key.charAt(2 * i), 16);
                int low = Character.digit(key.charAt(2 * i + 1), 16);
                if (high < 0 || low < 0) {
                    return key;
                }
                bytes[i] = (byte) ((high << 4) | low);
            }
            return new String(new DesCipher(KEY_SEED).decrypt(bytes), "UTF-8");
        } catch (Exception e) {
            return key;
        }
    }

    // Local files

    /** The local file path of a "file://" URL; other paths are returned as they are. */
    public static String toLocalPath(String path, boolean decode) {
        if (path == null || !path.startsWith("file://")) {
            return path;
        }
        String local = path.substring("file://".length());
        return decode ? android.net.Uri.decode(local) : local;
    }

    /**
     * The folder name under root, made when missing; null when it can't be made or, with
     * needWritable, written to.
     */
    public static String ensureSubDir(File root, String name, boolean needWritable) {
        if (root == null) {
            return null;
        }
        File dir = new File(root, name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        if (needWritable && !dir.canWrite()) {
            return null;
        }
        return dir.getAbsolutePath();
    }

    public static String ensureSubDir(String root, String name, boolean needWritable) {
        return root == null ? null : ensureSubDir(new File(root), name, needWritable);
    }

    /**
     * Deletes the entries of a folder that the filter accepts, and the folders below it; unless
     * keepRoot is set, the folder itself goes too once it is empty.
     */
    public static void deleteRecursively(File dir, FilenameFilter filter, boolean keepRoot) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (filter.accept(dir, child.getName())) {
                    if (child.isDirectory()) {
                        deleteRecursively(child, filter, false);
                    } else {
                        child.delete();
                    }
                }
            }
        }
        if (!keepRoot) {
            dir.delete();
        }
    }
}
