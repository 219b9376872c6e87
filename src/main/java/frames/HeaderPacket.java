/*
 * Block whose header fields are decoded from a raw byte array, which must hold at least seven
 * bytes because index 6 is read directly.
 */
package frames;

import com.github.junrar.rarfile.BaseBlock;

public class HeaderPacket extends BaseBlock {

    private byte flags;

    private short count;

    private int sequence;

    private byte extraFlags;


    public HeaderPacket(BaseBlock next, byte[] bytes) {
        super(next);
        flags |= bytes[0] &0xff;
        this.count = ByteUtils.readShortLE(bytes,0);
        this.sequence = ByteUtils.readIntLE(bytes,2);
        this.extraFlags |= bytes[6] &0xff;
    }
}
