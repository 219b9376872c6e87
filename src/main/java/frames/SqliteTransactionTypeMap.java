/*
 * Maps each Room SQLiteTransactionType ordinal to 1, 2 or 3 for DEFERRED, IMMEDIATE and EXCLUSIVE,
 * giving switch statements fixed case numbers whatever the enum's order.
 */
package frames;

import androidx.room.Transactor;

public abstract class SqliteTransactionTypeMap {
    public static final int[] $SwitchMap$androidx$room$Transactor$SQLiteTransactionType;

    static {
        // The array is sized from the enum at run time, and any ordinal left unassigned stays 0.
        // Each NoSuchFieldError is ignored, so a constant missing from the runtime enum leaves
        // only its own slot empty.
        int[] ordinals = new int[Transactor.SQLiteTransactionType.values().length];
        try {
            ordinals[Transactor.SQLiteTransactionType.DEFERRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Transactor.SQLiteTransactionType.IMMEDIATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Transactor.SQLiteTransactionType.EXCLUSIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$room$Transactor$SQLiteTransactionType = ordinals;
    }
}
