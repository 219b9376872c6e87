/*
 * Closeable contract exposing a database name, a writable database and a write-ahead-logging
 * toggle.
 */
package frames;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {
    String getDatabaseName();

    SupportDatabase getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean z);
}
