package frames;

/** The local index's connection, open while counts are taken from it. */
public final class DatabaseConnection {
    public boolean opened;

    public synchronized void open() {
        opened = true;
    }

    public synchronized void close() {
        opened = false;
    }
}
