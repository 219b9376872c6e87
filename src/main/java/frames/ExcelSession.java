package frames;

/**
 * A spreadsheet the sheet loader opened: its reader, and whether closing it was asked for once the
 * loader itself was closed (the session is then closed on a thread of its own).
 */
public final class ExcelSession {
    public volatile boolean closeRequested;
    public BaseEvent reader;
    public boolean closed;

    /** Closes the session: it lets go of its reader. */
    public synchronized void complete() {
        reader = null;
        closed = true;
    }
}
