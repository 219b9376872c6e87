package frames;

/**
 * One row of the transfer table: its id, its value column and the two flag columns.
 */
public final class TransferRecord {
    public final int value;
    public final boolean first;
    public final boolean second;
    public final long id;

    public TransferRecord(int value, boolean first, boolean second, long id) {
        this.value = value;
        this.first = first;
        this.second = second;
        this.id = id;
    }
}
