/*
 * Builds a textual id from a 10-byte record: four bytes of epoch seconds, two of the millisecond
 * remainder, two of a process-wide counter, and two of the process id. The record is hex-encoded,
 * split into three groups, suffixed with a seed computed once per class load, and upper-cased.
 */
package frames;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueIdGenerator {

    /**
     * Computed once when the class loads and shared by every id, so all ids from one load end in
     * the same 12 characters.
     */
    public static final String uniqueSeed = HashUtils.hashString(UUID.randomUUID().toString() + System.currentTimeMillis());
    /**
     * Starts at 0, so the first id uses 1. The atomic increment gives concurrent constructors
     * distinct values.
     */
    public static final AtomicLong sequence = new AtomicLong(0);
    public final String id;

    public UniqueIdGenerator() {
        // For a time of 5250 ms, timeInSecs is 5 and timeInMs is 250.
        long time = new Date().getTime();
        long timeInSecs = time / 1000;
        long timeInMs = time % 1000;
        long increment = sequence.incrementAndGet();

        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt((int) timeInSecs);
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        byte[] secondBytes = buffer.array();

        byte[] millisecondBytes = toShortBytes(timeInMs);
        // Only the low 16 bits of the counter are kept, so its bytes repeat every 65536 ids.
        byte[] incrementBytes = toShortBytes(increment);
        byte[] pidBytes = toShortBytes((short) android.os.Process.myPid());

        byte[] bytes = new byte[]
                {
                        secondBytes[0],
                        secondBytes[1],
                        secondBytes[2],
                        secondBytes[3],
                        millisecondBytes[0],
                        millisecondBytes[1],
                        incrementBytes[0],
                        incrementBytes[1],
                        pidBytes[0],
                        pidBytes[1],
                };
        String str = HashUtils.toHex(bytes);
        // Cuts the hex text at 12, 16 and 20 and appends the seed's first 12 characters.
        // Formatting and case use Locale.US, so the output doesn't vary with the device locale.
        String formatted = String.format(Locale.US, "%s-%s-%s-%s", str.substring(0, 12), str.substring(12, 16), str.subSequence(16, 20), uniqueSeed.substring(0, 12)).toUpperCase(Locale.US);
        id = formatted;
    }

    /**
     * Keeps the low 16 bits in big-endian order. For 70000, the short is 4464, or 0x1170, giving
     * bytes 0x11 and 0x70.
     */
    public static byte[] toShortBytes(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) ((int) (value)));
        buffer.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) buffer).position(0);
        return buffer.array();
    }

    @Override // java.lang.Object
    public String toString() {
        return id;
    }
}
