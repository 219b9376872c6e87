/*
 * Both writes of the counter go through androidx.room.util.a.c with a RoomTask of kind 21.
 */
package frames;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

/**
 * Takes the stored job scheduler id, stores the following one, and returns the taken id,
 * or 0 (storing 1) when it is outside [0, maxId].
 */
public final class NextJobIdCallable implements Callable {
    public final WorkDatabaseHolder holder;
    public final int maxId;

    public NextJobIdCallable(WorkDatabaseHolder workDatabaseHolder, int i) {
        this.holder = workDatabaseHolder;
        this.maxId = i;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = this.holder.workDatabase;
        PreferenceStore store = workDatabase.c();
        Long stored = store.getLongValue("next_job_scheduler_id");
        // A missing value counts as 0, and a stored long is truncated to int by the cast.
        int longValue = stored != null ? (int) stored.longValue() : 0;
        // Integer.MAX_VALUE wraps to 0 instead of overflowing to a negative next value.
        int nextValue = longValue == Integer.MAX_VALUE ? 0 : longValue + 1;
        PreferenceStore nextStore = workDatabase.c();
        PreferenceEntry nextEntry = new PreferenceEntry("next_job_scheduler_id", (long) nextValue);
        androidx.room.util.a.c(nextStore.database, false, true, new RoomTask(21, nextStore, nextEntry));
        int id = 0;
        // With maxId 10: a stored 5 stores 6 and returns 5. A stored 11 stores 12, then 1, and
        // returns 0. Nothing stored stores 1 and returns 0.
        if (longValue >= 0 && longValue <= this.maxId) {
            id = longValue;
        } else {
            PreferenceStore resetStore = workDatabase.c();
            PreferenceEntry resetEntry = new PreferenceEntry("next_job_scheduler_id", 1L);
            // This second write follows the first, so 1 is the last value written.
            androidx.room.util.a.c(resetStore.database, false, true, new RoomTask(21, resetStore, resetEntry));
        }
        return id;
    }
}
