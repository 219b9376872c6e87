package frames;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that serves a replacement Exif header with the given orientation in place
 * of the original one. Mark and reset are not supported.
 */
public final class ExifOrientationStream extends FilterInputStream {
    public static final int EXIF_SEGMENT_LENGTH = 31;

    // Written at position EXIF_SEGMENT_LENGTH instead of the original orientation byte.
    public final byte orientation;
    public int bytesRead;

    public static final byte[] EXIF_PREFIX;

    static {
        // APP1 ending with the orientation value: marker, length 28, "Exif\0\0", big-endian TIFF
        // header, one entry (tag 0x0112, format 2, count 1) and the value's high byte.
        EXIF_PREFIX = new byte[] {(byte) 0xFF, (byte) 0xE1, 0x00, 0x1C, 0x45, 0x78, 0x69, 0x66, 0x00, 0x00,
                0x4D, 0x4D, 0x00, 0x2A, 0x00, 0x00, 0x00, 0x08, 0x00, 0x01, 0x01, 0x12, 0x00, 0x02,
                0x00, 0x00, 0x00, 0x01, 0x00};
    }

    public ExifOrientationStream(InputStream in, int orientation) {
        super(in);
        if (orientation < -1 || orientation > 8) {
            Checks3.illegalArgument("Cannot add invalid orientation: " + orientation);
            throw null;
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public void mark(int readlimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read() throws IOException {
        int result = bytesRead >= 2 && bytesRead <= EXIF_SEGMENT_LENGTH
                ? (bytesRead == EXIF_SEGMENT_LENGTH ? orientation : EXIF_PREFIX[bytesRead - 2] & 0xff)
                : super.read();
        if (result != -1) {
            bytesRead++;
        }
        return result;
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount)
            throws IOException {
        int bytesNum;
        if (bytesRead > EXIF_SEGMENT_LENGTH) {
            bytesNum = super.read(buffer, byteOffset, byteCount);
        } else if (bytesRead == EXIF_SEGMENT_LENGTH) {
            buffer[byteOffset] = orientation;
            bytesNum = 1;
        } else if (bytesRead < 2) {
            bytesNum = super.read(buffer, byteOffset, 2 - bytesRead);
        } else {
            bytesNum = Math.min(EXIF_SEGMENT_LENGTH - bytesRead, byteCount);
            System.arraycopy(EXIF_PREFIX, bytesRead - 2, buffer, byteOffset, bytesNum);
        }
        if (bytesNum > 0) {
            bytesRead += bytesNum;
        }
        return bytesNum;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long skipped = super.skip(byteCount);
        if (skipped > 0) {
            bytesRead = (int) (bytesRead + skipped);
        }
        return skipped;
    }
}
