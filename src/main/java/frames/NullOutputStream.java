/*
 * Output stream that discards all bytes. Kind 0 still validates its arguments: it rejects a null
 * array and out-of-range offsets before discarding. Any other kind discards without checks and
 * uses the default toString.
 */
package frames;

import com.google.common.base.Preconditions;
import java.io.OutputStream;

public final class NullOutputStream extends OutputStream {
    public final int kind;

    public NullOutputStream(int i) {
        super();
        this.kind = i;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "ByteStreams.nullOutputStream()";
            default:
                return super.toString();
        }
    }

    private void discardByte(int i) {
    }

    private void discardInt(int i) {
    }

    private void discardRange(int i, int j, byte[] bArr) {
    }

    private void discardBytes(byte[] bArr) {
    }

    @Override
    public final void write(int b) {
        switch (kind) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void write(byte[] b) {
        switch (kind) {
            case 0:
                // Throws NullPointerException for a null array, matching the contract of
                // OutputStream.write.
                b.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        switch (kind) {
            case 0:
                b.getClass();
                // Checks that the range from off to off + len lies within the array, so a bad
                // offset or length fails even though nothing is written.
                Preconditions.checkPositionIndexes(off, off + len, b.length);
                return;
            default:
                return;
        }
    }
}
