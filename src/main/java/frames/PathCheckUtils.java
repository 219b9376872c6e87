package frames;

import java.io.File;

/** Checks on paths that the main screen's actions make before they write. */
public final class PathCheckUtils {
    private PathCheckUtils() {
    }

    /** Whether a new file can be made in the folder: a local folder must exist and be writable; a remote one (scheme://) is written through its own client. */
    public static boolean canWriteTo(String path) {
        if (path == null) {
            return false;
        }
        if (path.contains("://")) {
            return true;
        }
        File folder = new File(path);
        return folder.isDirectory() && folder.canWrite();
    }

    /** The path as a URI string: a path with a scheme stays as it is, a file path becomes file://. */
    public static String toUriString(String path) {
        if (path.contains("://")) {
            return path;
        }
        return android.net.Uri.fromFile(new File(path)).toString();
    }

    /** Whether the view lays out right to left (the bottom sheet's insets swap its side paddings then). */
    public static boolean isLayoutRtl(android.view.View view) {
        return androidx.core.view.ViewCompat.getLayoutDirection(view) == androidx.core.view.ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    /** True for other apps' folders, Android/data and Android/obb of a storage, and what they hold. */
    public static boolean isRestrictedPath(String path) {
        String normalized = FilePathUtils.normalizePath(path, true);
        return normalized != null && (normalized.contains("/Android/data/") || normalized.contains("/Android/obb/"));
    }

    /** Whether the path or one of its folders is hidden (its name starts with a dot). */
    public static boolean isHidden(String path) {
        return path != null && (path.startsWith(".") || path.contains("/."));
    }

    /** The uri in its encoded string form. */
    public static String encodeUri(android.net.Uri uri) {
        return uri.toString();
    }
}
