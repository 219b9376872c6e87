/*
 * Immutable msgpack string value that keeps the byte array it is given, without copying it, and
 * decodes it to a String on first use. toString caches the result: it decodes strictly as UTF-8
 * and, on failure, decodes again with replacement characters and keeps the strict error in
 * decodeError. toJsonString quotes and escapes that decoded text. toByteBuffer returns a read-only
 * view, and copyBytes returns a fresh copy.
 */
package frames;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.util.Arrays;

import org.msgpack.core.MessagePack;
import org.msgpack.core.MessageStringCodingException;

public abstract class MsgPackStringValue extends BaseImmutableValue implements BinaryBackedValue {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();
    protected final byte[] bytes;
    private volatile String decodedString;
    /**
     * Set only when strict decoding failed and the replacing decode succeeded; in that case
     * decodedString holds text containing replacement characters.
     */
    private volatile CharacterCodingException decodeError;

    public MsgPackStringValue(byte[] bArr) {
        this.bytes = bArr;
    }

    public ByteBuffer toByteBuffer() {
        return ByteBuffer.wrap(this.bytes).asReadOnlyBuffer();
    }

    @Override
    public byte[] copyBytes() {
        byte[] bArr = this.bytes;
        return Arrays.copyOf(bArr, bArr.length);
    }

    @Override
    public String toJsonString() {
        StringBuilder sb = new StringBuilder();
        appendQuoted(sb, toString());
        return sb.toString();
    }

    @Override
    public String toString() {
        if (this.decodedString == null) {
            decodeString();
        }
        return this.decodedString;
    }

    private void decodeString() {
        // The lock on the byte array plus a second null check keeps concurrent first callers from
        // decoding twice; the volatile field lets the unlocked check in toString see the finished
        // string.
        synchronized (this.bytes) {
            if (this.decodedString == null) {
                try {
                    this.decodedString = MessagePack.UTF8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT).decode(toByteBuffer()).toString();
                } catch (CharacterCodingException e) {
                    try {
                        // newDecoder and toByteBuffer both return new objects, so the retry reads
                        // from the first byte again instead of where the failed decode stopped.
                        this.decodedString = MessagePack.UTF8.newDecoder().onMalformedInput(CodingErrorAction.REPLACE).onUnmappableCharacter(CodingErrorAction.REPLACE).decode(toByteBuffer()).toString();
                        this.decodeError = e;
                    } catch (CharacterCodingException e2) {
                        throw new MessageStringCodingException(e2);
                    }
                }
            }
        }
    }

    private static void appendQuoted(StringBuilder sb, String str) {
        sb.append("\"");
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            // Control characters below space get the short JSON escapes for backspace, tab,
            // newline, form feed and carriage return; every other one, including vertical tab 11,
            // goes through appendUnicodeEscape.
            if (charAt < ' ') {
                switch (charAt) {
                    case '\b':
                        sb.append("\\b");
                        break;
                    case '\t':
                        sb.append("\\t");
                        break;
                    case '\n':
                        sb.append("\\n");
                        break;
                    case 11:
                    default:
                        appendUnicodeEscape(sb, charAt);
                        break;
                    case '\f':
                        sb.append("\\f");
                        break;
                    case '\r':
                        sb.append("\\r");
                        break;
                }
            } else if (charAt > 127) {
                // 55296 to 57343 is the UTF-16 surrogate range, so each half of a surrogate pair
                // is escaped separately, while other non-ASCII chars are copied unchanged.
                if (charAt >= 55296 && charAt <= 57343) {
                    appendUnicodeEscape(sb, charAt);
                } else {
                    sb.append(charAt);
                }
            } else if (charAt != '\"') {
                if (charAt != '\\') {
                    sb.append(charAt);
                } else {
                    sb.append("\\\\");
                }
            } else {
                sb.append("\\\"");
            }
        }
        sb.append("\"");
    }

    /**
     * Writes a backslash, the letter u and four uppercase hex digits, taking 4 bits at a time from
     * the high end; for example, 31 becomes 001F.
     */
    private static void appendUnicodeEscape(StringBuilder sb, int i) {
        sb.append("\\u");
        sb.append(HEX_DIGITS[(i >> 12) & 15]);
        sb.append(HEX_DIGITS[(i >> 8) & 15]);
        sb.append(HEX_DIGITS[(i >> 4) & 15]);
        sb.append(HEX_DIGITS[i & 15]);
    }
}
