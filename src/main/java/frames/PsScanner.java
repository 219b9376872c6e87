/*
 * Reads the clock of an MPEG program stream: the system clock reference (SCR) of a pack header,
 * the 33-bit base in 90 kHz units that follows the pack start code.
 */
package frames;

public final class PsScanner {
    /** Returned when the pack holds no valid SCR. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /**
     * The SCR of the pack header whose start code was just read, without moving the reader; TIME_UNSET
     * when fewer than 9 bytes are left or the marker bits are wrong (an MPEG-1 pack, say).
     */
    public static long readScrTimestamp(ByteArrayReader reader) {
        if (reader.bytesLeft() < 9) {
            return TIME_UNSET;
        }
        int start = reader.position;
        byte[] scr = new byte[9];
        reader.readBytes(scr, 0, 9);
        reader.setPosition(start);
        if ((scr[0] & 0xC4) != 0x44 || (scr[2] & 0x04) != 0x04 || (scr[4] & 0x04) != 0x04
                || (scr[5] & 0x01) != 0x01 || (scr[8] & 0x03) != 0x03) {
            return TIME_UNSET;
        }
        return ((scr[0] & 0x38L) >> 3) << 30
                | (scr[0] & 0x03L) << 28
                | (scr[1] & 0xFFL) << 20
                | ((scr[2] & 0xF8L) >> 3) << 15
                | (scr[2] & 0x03L) << 13
                | (scr[3] & 0xFFL) << 5
                | (scr[4] & 0xF8L) >> 3;
    }
}
