/*
 * For each table name in the set, pairs it with str in an InvalidationRequest and runs an
 * InvalidationTask on the database, one call per table. Both arguments are null-checked first, and
 * an empty set does nothing.
 */
package frames;

import androidx.room.RoomDatabase;

import java.util.Set;

public final class TableInvalidator {
    public final RoomDatabase database;
    public final IndexedAction helper;

    public TableInvalidator(RoomDatabase database) {
        this.database = database;
        this.helper = new IndexedAction(7);
    }


    public final void notifyInvalidated(String str, Set set) {
        str.getClass();
        set.getClass();
        for (String tableName : (Set<String>) set) {
            InvalidationRequest observer = new InvalidationRequest(tableName, str);
            InvalidationTask action = new InvalidationTask(0, this, observer);
            androidx.room.util.a.c(this.database, false, true, action);
        }
    }
}
