/*
 * The binary search seeker of an MPEG program stream: reads the four-byte start codes that mark
 * its packs (0x1BA = 442), system headers (443) and packets.
 */
package frames;

public final class PsSeeker {
    private PsSeeker() {
    }

    /** The big-endian int at position: a start code such as 442 (0x000001BA). */
    public static int readStartCode(int position, byte[] data) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}
