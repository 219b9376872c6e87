package frames;

/** An item that a sync queue takes. */
public interface SyncItem {
}
