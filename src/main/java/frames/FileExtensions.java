/*
 * Maps an archive path to the extension that names its format.
 */
package frames;

public class FileExtensions {

    public static String ZIP_EXT = ".zip";
    public static String OBB_EXT = ".obb";
    public static String GZ_EXT = ".gz";
    public static String GZIP_EXT = ".gzip";
    public static String SEVEN_ZIP_EXT = ".7z";
    public static String ESC_EXT = ".esc";


    public static String getArchiveExtension(String zipPath) {
        // Matching is case-sensitive. .obb counts as zip and .gzip counts as .gz. For example,
        // "a.obb" gives ".zip". A path with no match gives "".
        if (zipPath.endsWith(ZIP_EXT)||
                zipPath.endsWith(OBB_EXT)) {
            return ZIP_EXT;
        } else if (zipPath.endsWith(GZ_EXT)
                 || zipPath.endsWith(GZIP_EXT)) {
            return GZ_EXT;
        } else if (zipPath.endsWith(SEVEN_ZIP_EXT)) {
            return SEVEN_ZIP_EXT;
        } else if (zipPath.endsWith(ESC_EXT)) {
            return ESC_EXT;
        }
        return "";
    }

}
