/*
 * Decodes little-endian UTF-16 code units from a byte array into a String, two bytes per char.
 */
package frames;

import java.util.Random;

public abstract class ByteUtils {

    public static final int DEFAULT_VALUE = 0;

    static {
        new Random();
    }

    public static String bytesToString(byte[] b) {
        // Integer division floors, so a 5-byte array yields 2 chars and the last byte is ignored.
        char[] chars = new char[b.length / 2];
        StringBuilder sb = new StringBuilder();
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            // 低字节在前面
            int value = (b[i*2+1] & 0xff) << 8 |(b[i*2] & 0xff);
            value = value < 0 ? value+65535 : value;
            // 转成字符
            sb.append(Character.toChars(value));
        }
        return sb.toString();
    }

    /** The little-endian short at offset. */
    public static short readShortLE(byte[] b, int offset) {
        return (short) ((b[offset] & 0xff) | (b[offset + 1] & 0xff) << 8);
    }

    /** The little-endian int at offset. */
    public static int readIntLE(byte[] b, int offset) {
        return (b[offset] & 0xff) | (b[offset + 1] & 0xff) << 8 | (b[offset + 2] & 0xff) << 16 | (b[offset + 3] & 0xff) << 24;
    }
}
