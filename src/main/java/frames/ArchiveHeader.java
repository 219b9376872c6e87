/*
 * Builds a header from a parent SubBlockHeader plus the raw block that follows it, pulling four
 * fields out of fixed positions and logging them after the parent's own fields in print.
 */
package frames;

import com.github.junrar.rarfile.SubBlockHeader;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ArchiveHeader extends SubBlockHeader {
    private int unpackSize;
    private byte unpackVersion;
    private byte packMethod;
    private int eacrc;

    private Log log = LogFactory.getLog(this.getClass());

    /**
     * Reads offsets 0 (int), 4 and 5 (single bytes) and 6 (int); the |= on a still-zero byte field
     * acts as plain assignment.
     */
    public ArchiveHeader(SubBlockHeader h, byte[] block) {
        super(h);
        int pos = 0;
        this.unpackSize = ByteUtils.readIntLE(block, pos);
        pos += 4;
        this.unpackVersion |= (byte)(block[pos] & 255);
        ++pos;
        this.packMethod |= (byte)(block[pos] & 255);
        ++pos;
        this.eacrc = ByteUtils.readIntLE(block, pos);
    }

    @Override
    public void print() {
        super.print();
        this.log.info("unpSize: " + this.unpackSize);
        this.log.info("unpVersion: " + this.unpackVersion);
        this.log.info("method: " + this.packMethod);
        this.log.info("EACRC:" + this.eacrc);
    }
}
