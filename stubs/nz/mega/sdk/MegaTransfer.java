/*
 * Stand-in for the Mega SDK's transfer record (the Mega cloud service cannot be reached here):
 * the byte counts that transfer listeners are told about.
 */
package nz.mega.sdk;

public class MegaTransfer {
    private final long totalBytes;
    private final long transferredBytes;
    private final long deltaSize;

    public MegaTransfer(long totalBytes, long transferredBytes, long deltaSize) {
        this.totalBytes = totalBytes;
        this.transferredBytes = transferredBytes;
        this.deltaSize = deltaSize;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public long getTransferredBytes() {
        return transferredBytes;
    }

    public long getDeltaSize() {
        return deltaSize;
    }
}
