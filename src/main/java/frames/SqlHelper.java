package frames;

import java.util.ArrayList;
import java.util.List;

/** Pieces of the file index's SQL (FileDatabase's "files" table). */
public final class SqlHelper {
    /** The values of the clauses built on this thread, bound in order by the query that takes them. */
    private static final ThreadLocal<List<String>> ARGS = ThreadLocal.withInitial(ArrayList::new);

    private SqlHelper() {
    }

    /** Rows of the folder itself and of everything below it; the path is bound as two parameters. */
    public static String pathClause(String folder) {
        String base = folder.endsWith("/") ? folder.substring(0, folder.length() - 1) : folder;
        ARGS.get().add(base);
        ARGS.get().add(base + "/");
        return "(path=? OR substr(path,1," + (base.length() + 1) + ")=?)";
    }

    /** The values queued by pathClause on this thread, cleared for the next clause. */
    public static String[] takeArgs() {
        List<String> args = ARGS.get();
        String[] values = args.toArray(new String[0]);
        args.clear();
        return values;
    }
}
