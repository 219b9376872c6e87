/*
 * Orders file entries for a listing. When both paths are typed paths whose relative part is
 * exactly "/", they sort by path type and then by type-specific keys. Otherwise hidden entries
 * come before visible ones and directories before files; directories sort by name, and files by
 * extension and then by name. direction from ScreenRef scales the ordering by type and the cases
 * where one extension is missing.
 */
package frames;

public class ExtensionAwareComparator extends ScreenRef {
    public ExtensionAwareComparator(final boolean caseSensitivity) {
        super(caseSensitivity);
    }

    @Override
    public int compare(final Object a, final Object b) {

        final FileEntry x = (FileEntry) a;
        final FileEntry y = (FileEntry) b;
        return compareFilePaths(x, y);
    }

    public int compareFilePaths(final FileEntry file1, final FileEntry file2) {

        String path1 = ScreenRef.nameOf(file1);
        String path2 = ScreenRef.nameOf(file2);
        String apath = file1.getPath();
        String otherPath = file2.getPath();
        // Null names become empty strings, so lastIndexOf and compareNames below never see null.
        if (path1 == null) {
            path1 = "";
        }

        if (path2 == null) {
            path2 = "";
        }

        boolean typed1 = FilePathUtils.isTypedPath(apath);
        boolean typed2 = FilePathUtils.isTypedPath(otherPath);
        final int sort = this.direction;

        if (typed1 && typed2) {

            final int type1 = FilePathUtils.pathType(apath);
            final int type2 = FilePathUtils.pathType(otherPath);
            final String base1 = FilePathUtils.relativePart(type1, apath);
            final String base2 = FilePathUtils.relativePart(type2, otherPath);
            // Type ordering applies only when both relative parts are exactly "/"; every other
            // pair falls through to the general rules.
            if (base1 != null && base2 != null && base1.equals("/") && base2.equals("/")) {
                int result;
                if (type1 == type2) {
                    // Type 4 compares primary keys and uses secondary keys on a tie; other shared
                    // types compare secondary keys only.
                    if (type1 == 4) {
                        result = compareNames(FilePathUtils.primaryKey(apath), FilePathUtils.primaryKey(otherPath));
                    } else {
                        result = -1;
                    }

                    if (type1 != 4 || result == 0) {
                        result = compareNames(FilePathUtils.secondaryKey(apath), FilePathUtils.secondaryKey(otherPath));
                    }
                } else {
                    // Different types order by type difference scaled by direction: types 2 and 5
                    // with direction 1 give -3.
                    result = (type1 - type2) * sort;
                }

                // Equal keys return 0.
                if (result == 0) {
                    return 0;
                }

                return result;
            }
        }

        final boolean file1IsDirectory = file1.getFileType().isDirectory;
        final boolean file2IsDirectory = file2.getFileType().isDirectory;
        final boolean file1Hidden = ScreenRef.isHidden(file1);
        final boolean file2Hidden = ScreenRef.isHidden(file2);
        if (file1Hidden || !file2Hidden) {
            if (!file1Hidden || file2Hidden) {
                if (file1IsDirectory && file2IsDirectory) {
                    return compareNames(path1, path2);
                }

                if (!file1IsDirectory && !file2IsDirectory) {
                    // The extension keeps its dot: "a.tar.gz" gives ".gz", and a name with no dot
                    // has none.
                    int dot1 = path1.lastIndexOf('.');
                    String extension2 = null;
                    String extension1;
                    if (dot1 != -1) {
                        extension1 = path1.substring(dot1);
                    } else {
                        extension1 = null;
                    }
                    int dot2 = path2.lastIndexOf('.');
                    if (dot2 != -1) {
                        extension2 = path2.substring(dot2);
                    }
                    if (extension1 != null && extension2 != null) {
                        // Files with the same extension fall back to the full name.
                        return !extension1.equals(extension2) ? compareNames(extension1, extension2) : compareNames(path1, path2);
                    } else if (extension1 != null && extension2 == null) {
                        // With direction 1, a file with an extension sorts after a file without
                        // one.
                        return sort;
                    } else {
                        return extension1 == null && extension2 != null ? sort * -1 : compareNames(path1, path2);
                    }
                } else {
                    return !file1IsDirectory && file2IsDirectory ? 1 : -1;
                }
            } else {
                return -1;
            }
        } else {
            return 1;
        }
    }
}
