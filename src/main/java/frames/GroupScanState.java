/*
 * A result group's scan state on the clean screen: the bits (by TrashType ordinal) of the types it
 * still waits for, and the size its finished types have reported.
 */
package frames;

public final class GroupScanState {
    public int pendingTypes;
    public long size;
}
