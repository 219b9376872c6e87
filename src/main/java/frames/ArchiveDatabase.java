/*
 * Stores and looks up archive extraction records through the ArchiveDatabaseHelper singleton,
 * keyed by the archive path. Every entry point runs FileUtils.normalizePath on its paths first, so
 * a later lookup or delete finds the row a save wrote even if the path was spelled differently.
 * Empty input and any exception end quietly, with null from getArchive and no effect from the
 * other two.
 */
package frames;

import android.database.DatabaseUtils;
import android.text.TextUtils;

public class ArchiveDatabase {

    public static ArchiveRecord getArchive(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            String newPath = FileUtils.normalizePath(path);
            return ArchiveDatabaseHelper.getInstance().queryArchive(newPath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static class ArchiveRecord {
        public String archivePath;
        public String unzipPath;
        public boolean zipped;
        public long time;
    }

    public static void deleteArchive(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            String newPath = FileUtils.normalizePath(path);
            ArchiveDatabaseHelper helper = ArchiveDatabaseHelper.getInstance();
            // sqlEscapeString wraps the path in single quotes and doubles any quote inside it, so
            // a path like a'b becomes 'a''b' and cannot end the SQL literal early.
            helper.execSql("delete from archive_lists where archive_path = "
                    + DatabaseUtils.sqlEscapeString(newPath) + ";");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void saveArchive(String path, String unzipPath, boolean suc) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(unzipPath)) {
            return;
        }
        try {
            String newPath = FileUtils.normalizePath(path);
            String newUnzipPath = FileUtils.normalizePath(unzipPath);

            StringBuilder builder = new StringBuilder();
            // SQLite's "replace into" inserts the row, or overwrites an existing one that clashes
            // on a unique key of archive_lists; the success flag is stored as 1 or 0.
            builder.append("replace into archive_lists (archive_path,unzip_path,zip_status) values (")
                    .append(DatabaseUtils.sqlEscapeString(newPath))
                    .append(",").append(DatabaseUtils.sqlEscapeString(newUnzipPath))
                    .append(",").append(suc ? 1 : 0).append(" );");
            ArchiveDatabaseHelper helper = ArchiveDatabaseHelper.getInstance();
            helper.execSql(builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
