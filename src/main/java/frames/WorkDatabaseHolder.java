/*
 * Keeps a WorkDatabase reference, null-checking it unless kind is 1.
 */
package frames;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase workDatabase, int kind) {
        switch (kind) {
            case 1:
                this.database = workDatabase;
                return;
            default:
                // getClass() throws a NullPointerException for a null database, while kind 1 skips
                // this check and can store null.
                workDatabase.getClass();
                this.database = workDatabase;
                return;
        }
    }
}
