package frames;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;
import java.util.List;

/**
 * Interface to a SQLite database.
 */
public interface SupportDatabase extends Closeable{

    /**
     * Compiles an SQL statement into a {@link androidx.sqlite.db.SupportSQLiteStatement} object.
     *
     * @param sql The text of the SQL statement to precompile.
     * @return A precompiled SQL statement object.
     */
    androidx.sqlite.db.SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    boolean needUpgrade();
    boolean hasActiveTransaction();
    void beginTransactionNonExclusive();
    boolean isInTransaction();
    boolean isDbClosing();
    boolean isDbLockedByCurrentThread();
    boolean isDatabaseIntegrityOk();
    boolean isReadOnly();
    boolean isOpen();

    void setTransactionSuccessful();
    void yieldIfContendedSafely();
    int getVersion();
    int updateRows(ContentValues values, Object[] args);
    void setVersion(int arg);
    void execSQL(String sql);
    void setMaximumSize(long maximumSize);
    void execBindArgs(Object []bindArgs);
    void disableWriteAheadLogging();
    void enableWriteAheadLogging();
    void endTransaction();
    long getPageSize();
    String getPath();
    long getMaximumSize();
    List getAttachedDatabases();
    Cursor query(androidx.sqlite.db.SupportSQLiteQuery query);

    /**
     * Runs the provided query and returns a {@link Cursor} over the result set.
     *
     * @param supportQuery The query to run.
     * @param signal A signal to cancel the operation in progress, or null if none.
     * @return A {@link Cursor} over the result set.
     */
    Cursor queryWithSignal(androidx.sqlite.db.SupportSQLiteQuery supportQuery, CancellationSignal signal);
}
