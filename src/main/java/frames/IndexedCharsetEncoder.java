/*
 * Encodes each char as one byte, its position in the charset's char table. The constructor inverts
 * that table into a byte array indexed by char. encodeLoop then looks up each input char in that
 * array and reports overflow or an unmappable char after stepping the input back by one.
 */
package frames;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

public final class IndexedCharsetEncoder extends CharsetEncoder {
    // Reverse lookup from a char to its index in the charset table; 0 means unmapped.
    public final byte[] charIndex;

    public IndexedCharsetEncoder(IndexedCharset charset) {
        // Both the average and the maximum are one byte per char.
        super(charset, 1.0F, 1.0F);
        char[] table = charset.charTable;
        int maxChar = 0;

        int candidate;
        for(int i = 0; i < table.length; ++i) {
            char c = table[i];
            candidate = maxChar;
            if (c > maxChar) {
                if (c >= '\ufffd') {
                    candidate = maxChar;
                } else {
                    candidate = c;
                }
            }

            maxChar = candidate;
        }

        ++maxChar;
        byte[] index = new byte[maxChar];
        int position = 0;

        for(char[] chars = charset.charTable; position < chars.length; ++position) {
            char c = chars[position];
            // NUL is never written, which keeps zero free to mean unmapped. If a char appears
            // twice in the table, its later position wins.
            if (c != 0 && c < '\ufffd') {
                index[c] = (byte)position;
            }
        }

        this.charIndex = index;
    }

    @Override
    public final CoderResult encodeLoop(CharBuffer in, ByteBuffer out) {
        while (in.hasRemaining()) {
            char c = in.get();
            // The char is read before the space check, so when the output is full its position is
            // stepped back and it is read again on the next call.
            if (!out.hasRemaining()) {
                ((Buffer) in).position(in.position() - 1);
                return CoderResult.OVERFLOW;
            }

            byte[] index = this.charIndex;
            byte encoded;
            // Chars beyond the array were never in the table, so they count as unmapped.
            if (c < index.length) {
                encoded = index[c];
            } else {
                encoded = 0;
            }

            // A zero result is accepted only for NUL itself, which encodes to byte 0.
            if (encoded == 0 && c != 0) {
                ((Buffer) in).position(in.position() - 1);
                return CoderResult.unmappableForLength(1);
            }

            out.put(encoded);
        }

        return CoderResult.UNDERFLOW;
    }
}
