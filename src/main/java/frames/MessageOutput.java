package frames;

import java.io.ByteArrayOutputStream;

/** Writes a protocol buffer message: field tags and unsigned varints. */
public class MessageOutput {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    /** Writes the nested messages of this output. */
    public Object writer;

    /** The tag of a field: its number and wire type, as one varint. */
    public void writeTag(int fieldNumber, int wireType) {
        writeUInt32((fieldNumber << 3) | wireType);
    }

    /** An unsigned 32-bit varint: seven bits a byte, low first, the top bit set on all but the last. */
    public void writeUInt32(int value) {
        while ((value & ~0x7F) != 0) {
            bytes.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes.write(value);
    }
}
