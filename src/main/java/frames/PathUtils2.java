package frames;

import java.util.LinkedList;

/**
 * Helpers for the slash-separated paths that the file entries carry.
 */
public final class PathUtils2 {

    /** Paths of the current browsing session, newest last. */
    public static final LinkedList pathList = new LinkedList();

    private PathUtils2() {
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
}
