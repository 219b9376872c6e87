/*
 * Presents one partition of a block device as a file addressed by byte offset. Every read and
 * write turns the offset into a block index counted from the partition's first block before
 * calling the delegate. open sets startBlock, delegate and blockSize first, because it then reads
 * the volume info through the new file itself.
 */
package frames;

import com.selvinex.fileprovider.error.OtgException;

import java.io.IOException;
import java.nio.ByteBuffer;

public class BlockAlignedFile implements BlockDevice {

    private BlockDevice delegate;
    private int blockSize;
    private int startBlock;
    private VolumeInfo entry;

    private BlockAlignedFile() {

    }

    public static BlockAlignedFile open(String name, PartitionEntry raid, BlockDevice delegate)
            throws IOException, OtgException {

        BlockAlignedFile file = new BlockAlignedFile();
        file.startBlock = raid.getFirstBlock();
        file.delegate = delegate;
        file.blockSize = delegate.getBlockSize();
        file.entry = VolumeReader.read(name, raid, file);
        return file;
    }

    @Override
    public void flush() {
    }

    /**
     * pos is a byte offset within the partition, while the delegate is addressed by block index.
     * Example: blockSize 512, startBlock 100, pos 1300 gives block 102 and offset 276. The 236
     * bytes from 276 to 511 are copied first, and the rest is read from block 103 on. If buffer
     * has fewer than those 236 bytes remaining, only that many bytes are copied.
     */
    @Override
    public void read(long pos, ByteBuffer buffer) throws IOException {
        long blockIndex = pos / blockSize + startBlock;
        if (pos % blockSize != 0) {
            ByteBuffer temp = ByteBuffer.allocate(blockSize);
            delegate.read(blockIndex, temp);
            temp.clear();
            temp.position((int) (pos % blockSize));
            temp.limit(temp.position() + Math.min(temp.remaining(), buffer.remaining()));
            buffer.put(temp);
            blockIndex++;
        }
        if (buffer.remaining() > 0) {
            // After any partial first block, the rest is read starting on a block boundary.
            delegate.read(blockIndex, buffer);
        }
    }

    @Override
    public void write(long pos, ByteBuffer buffer) throws IOException {
        // An unaligned start is handled as read-modify-write. The whole block is read, the new
        // bytes are placed from the offset, and the full block is written back, so the other bytes
        // in that block keep their old values. Example: blockSize 512, startBlock 0, pos 700 and
        // 100 bytes: block 1 is read, its bytes 188 to 287 are replaced, block 1 is written back,
        // and nothing is left over.
        long blockIndex = pos / blockSize + startBlock;
        if (pos % blockSize != 0) {
            ByteBuffer temp = ByteBuffer.allocate(blockSize);
            delegate.read(blockIndex, temp);
            temp.clear();
            temp.position((int) (pos % blockSize));
            int bytes = Math.min(temp.remaining(), buffer.remaining());
            // buffer must be array-backed, because its array is copied directly.
            temp.put(buffer.array(), buffer.position(), bytes);
            buffer.position(buffer.position() + bytes);
            // clear resets the position and limit so that the full block is written.
            temp.clear();
            delegate.write(blockIndex, temp);
            blockIndex++;
        }
        if (buffer.remaining() > 0) {
            delegate.write(blockIndex, buffer);
        }
    }

    public VolumeInfo getEntry() {
        return entry;
    }

    public long getDataSize() {
        // Both sizes are 0 until the volume info is set.
        return entry == null ? 0 : entry.getDataSize();
    }

    public long getPackedSize() {
        return entry == null ? 0 : entry.getPackedSize();
    }

    @Override
    public int getBlockSize() {
        return delegate.getBlockSize();
    }

    public String getName() {
        return entry.getName();
    }
}
