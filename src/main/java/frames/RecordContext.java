/*
 * The context a TypedRecord is resolved in: its root holds the table of entries that records name
 * by index.
 */
package frames;

import java.util.ArrayList;
import java.util.List;

public class RecordContext {
    public final Root root = new Root();

    public Root getRoot() {
        return root;
    }

    public static class Root {
        public final Table table = new Table();

        public Table getTable() {
            return table;
        }
    }

    public static class Table {
        public final List<RecordEntry> entries = new ArrayList<>();

        public RecordEntry getEntry(int index) {
            return entries.get(index);
        }
    }
}
