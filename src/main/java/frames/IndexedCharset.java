/*
 * A one-byte charset given by its table: byte n stands for charTable[n], and IndexedCharsetEncoder
 * writes the other way round. The decoder reads each byte through the table.
 */
package frames;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

public class IndexedCharset extends Charset {
    public final char[] charTable;

    public IndexedCharset(String name, String[] aliases, char[] charTable) {
        super(name, aliases);
        this.charTable = charTable;
    }

    @Override
    public boolean contains(Charset charset) {
        return equals(charset);
    }

    @Override
    public CharsetDecoder newDecoder() {
        return new CharsetDecoder(this, 1.0F, 1.0F) {
            @Override
            protected CoderResult decodeLoop(ByteBuffer in, CharBuffer out) {
                while (in.hasRemaining()) {
                    if (!out.hasRemaining()) {
                        return CoderResult.OVERFLOW;
                    }
                    int index = in.get() & 0xFF;
                    out.put(index < charTable.length ? charTable[index] : '\ufffd');
                }
                return CoderResult.UNDERFLOW;
            }
        };
    }

    @Override
    public CharsetEncoder newEncoder() {
        return new IndexedCharsetEncoder(this);
    }
}
