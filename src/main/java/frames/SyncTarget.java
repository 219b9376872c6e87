package frames;

/** Where newly found sync items go. */
public interface SyncTarget {
}
