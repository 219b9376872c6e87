package frames;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Block-based access to a device.
 */
public interface BlockChannel {
    /**
     * Read from the device into buffer.
     *
     * @param blockNumber block index
     * @param dst the buffer
     * @throws IOException If anything goes wrong on I/O level
     */
    void read(long blockNumber, ByteBuffer dst) throws IOException;

    /**
     * Write to the device.
     *
     * @param offset Offset to the volume
     * @param src The buffer
     * @throws IOException If anything goes wrong with I/O access
     */
    void write(long offset, ByteBuffer src) throws IOException;

    /**
     * Flush data written with write call.
     * @throws IOException If anything goes wrong on I/O level
     */
    void flush() throws IOException;


    /**
     * Block size in bytes.
     */
    int getBlockSize();

}
