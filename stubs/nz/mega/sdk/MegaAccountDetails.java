/*
 * Stand-in for the Mega SDK's account details (the Mega cloud service cannot be reached here): the
 * storage an account has and uses, in bytes.
 */
package nz.mega.sdk;

public class MegaAccountDetails {
    private final long storageMax;
    private final long storageUsed;

    public MegaAccountDetails(long storageMax, long storageUsed) {
        this.storageMax = storageMax;
        this.storageUsed = storageUsed;
    }

    public long getStorageMax() {
        return storageMax;
    }

    public long getStorageUsed() {
        return storageUsed;
    }
}
