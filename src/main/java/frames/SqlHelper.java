package frames;

import android.database.DatabaseUtils;

/** Pieces of the file index's SQL (FileDatabase's "files" table). */
public final class SqlHelper {
    private SqlHelper() {
    }

    /** Rows of the folder itself and of everything below it; the path goes in as an escaped literal. */
    public static String pathClause(String folder) {
        String base = folder.endsWith("/") ? folder.substring(0, folder.length() - 1) : folder;
        return "(path=" + DatabaseUtils.sqlEscapeString(base)
                + " OR substr(path,1," + (base.length() + 1) + ")=" + DatabaseUtils.sqlEscapeString(base + "/") + ")";
    }
}
