/*
 * Stored bytes of a snapshot, paired with its result in SnapshotBlobAndResult.
 */
package frames;

public interface SnapshotBlob {
}
