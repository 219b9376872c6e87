package frames;

import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Computes a relative path between normalized paths, using EMPTY_PATH and PARENT_PATH as reference
 * values.
 */
public abstract class PathUtils {
    public static final Path EMPTY_PATH = Paths.get("");
    public static final Path PARENT_PATH = Paths.get("..");

    /** The path with "." and ".." steps worked out, or "/" for none. */
    public static String format(String path) {
        return path == null || path.isEmpty() ? "/" : Paths.get(path).normalize().toString();
    }

    public static Path relativePath(Path path, Path base) {
        Path normalizedBase = base.normalize();
        Path result = path.normalize();
        Path relative = normalizedBase.relativize(result);
        // For each leading ".." in the base, the target must have ".." at the same position.
        // Otherwise no relative path exists; for example, base "../a" and path "b" fail here and
        // return null.
        int minCount = Math.min(normalizedBase.getNameCount(), result.getNameCount());
        for (int index = 0; index < minCount; index++) {
            if (!kotlin.jvm.internal.Intrinsics.areEqual(normalizedBase.getName(index), PARENT_PATH)) {
                break;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(result.getName(index), PARENT_PATH)) {
                Logger2.fail("Unable to compute relative path");
                return null;
            }
        }
        // An empty base returns the normalized path itself, unless the path is empty too.
        if (!result.equals(normalizedBase) && normalizedBase.equals(EMPTY_PATH)) {
            return result;
        }
        String relativeString = relative.toString();
        String separator = relative.getFileSystem().getSeparator();
        // Strips one trailing separator from the relativized string, so "a/b/" becomes "a/b".
        if (StringUtils.endsWith(relativeString, separator, false)) {
            FileSystem fileSystem = relative.getFileSystem();
            int separatorLength = relative.getFileSystem().getSeparator().length();
            if (separatorLength < 0) {
                ValueDispatcher.throwIllegalArgument(PathJoiner.formatWithInt(separatorLength, "Requested character count ", " is less than zero."));
                return null;
            }
            int length = relativeString.length();
            // Clamped at zero so that a string shorter than the separator gives an empty path.
            int keepCount = length - separatorLength;
            if (keepCount < 0) {
                keepCount = 0;
            }
            relative = fileSystem.getPath(TextUtils2.take(keepCount, relativeString));
        }
        result = relative;
        return result;
    }

    /** A path with a scheme (a category, archive, server or drive path), not a plain folder. */
    public static boolean isVirtualPath(String path) {
        return path != null && path.contains("://") && !path.startsWith("file://");
    }

    /** A virtual path whose files lie on the device (a category or archive), not on a server or drive. */
    public static boolean isLocalBacked(String path) {
        return isVirtualPath(path) && !FileSelectionUtil.isRemotePath(path) && !FileSelectionUtil.isCloudPath(path);
    }

    /** The URL with each character that a URL may not hold as it is percent-encoded (UTF-8). */
    public static String encodeUrl(String url) {
        return android.net.Uri.encode(url, ":/?#[]@!$&'()*+,;=");
    }
}
