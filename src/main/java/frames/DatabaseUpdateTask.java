/*
 * Runs one prepared SQL statement on the SQLiteConnection given to invoke, and kind chooses which
 * statement. Kind 0 deletes ad_items rows matching key and time. Kind 1 sets
 * workspec.schedule_requested_at, and any other kind sets workspec.last_enqueue_time, both for the
 * row whose id is key. The first two return the changed-row count from getTotalChangedRows and the last
 * returns Unit.INSTANCE. Every statement is closed in a finally block, even when binding or stepping
 * throws.
 */
package frames;

public final class DatabaseUpdateTask implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final long time;
    public final String key;

    /**
     * Shorthand constructor that always selects kind 0, the ad_items delete.
     */
    public DatabaseUpdateTask(String key, long time) {
        this.kind = 0;
        this.key = key;
        this.time = time;
    }

    @Override
    public final Object invoke(Object obj) {
        int currentKind = this.kind;
        String currentKey = this.key;
        long currentTime = this.time;
        switch (currentKind) {
            case 0:
                androidx.sqlite.SQLiteConnection adSession = (androidx.sqlite.SQLiteConnection) obj;
                adSession.getClass();
                // Parameters are 1-based and follow placeholder order: key binds to requestId
                // first and time second, the reverse of the two update statements.
                androidx.sqlite.SQLiteStatement deleteStatement = adSession.prepare("DELETE FROM ad_items WHERE requestId = ? AND timestamp = ?");
                try {
                    deleteStatement.bindText(1, currentKey);
                    deleteStatement.bindLong(2, currentTime);
                    deleteStatement.step();
                    // The count is read after step() but before the statement is closed in
                    // finally. For example, two matching rows give Integer 2.
                    return Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(adSession));
                } finally {
                    deleteStatement.close();
                }
            case 1:
                androidx.sqlite.SQLiteConnection scheduleSession = (androidx.sqlite.SQLiteConnection) obj;
                scheduleSession.getClass();
                androidx.sqlite.SQLiteStatement scheduleStatement = scheduleSession.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                try {
                    // Here time fills the first placeholder and key the second, matching SET ...
                    // WHERE id=?.
                    scheduleStatement.bindLong(1, currentTime);
                    scheduleStatement.bindText(2, currentKey);
                    scheduleStatement.step();
                    return Integer.valueOf(androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(scheduleSession));
                } finally {
                    scheduleStatement.close();
                }
            default:
                androidx.sqlite.SQLiteConnection enqueueSession = (androidx.sqlite.SQLiteConnection) obj;
                enqueueSession.getClass();
                androidx.sqlite.SQLiteStatement enqueueStatement = enqueueSession.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                try {
                    enqueueStatement.bindLong(1, currentTime);
                    enqueueStatement.bindText(2, currentKey);
                    enqueueStatement.step();
                    // No change count is read in this branch, so the result is Unit.INSTANCE however many
                    // rows matched.
                    return kotlin.Unit.INSTANCE;
                } finally {
                    enqueueStatement.close();
                }
        }
    }

    /**
     * Any kind other than 0 or 1 falls through to the last_enqueue_time update, so kind 5 behaves
     * like kind 2.
     */
    public DatabaseUpdateTask(int kind, long time, String key) {
        this.kind = kind;
        this.time = time;
        this.key = key;
    }
}
