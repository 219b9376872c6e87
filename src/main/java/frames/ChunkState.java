/*
 * Mutable record tied to one TransferOwner, starting with an empty pending list, zero length and
 * offset, and null parts.
 */
package frames;

import java.util.ArrayList;

public final class ChunkState {
    public final TransferOwner owner;
    public long length;
    public long offset;
    public final ArrayList pending;
    public String[] parts;

    public ChunkState(TransferOwner transferOwner) {
        this.owner = transferOwner;
        this.pending = new ArrayList();
    }
}
