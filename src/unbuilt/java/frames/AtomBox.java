/*
 * Reads one of two kinds of drawing record from an ordered input and replays it on a render
 * context. Type 0 records carry optional text, or skip data or an embedded image, and never draw
 * anything; type 1 records hold an affine transform that render() applies. read() returns a new
 * instance filled from the input rather than changing this one, except on the image path.
 */
package frames;

import android.graphics.BitmapFactory;

import com.reader.office.java.awt.geom.AffineTransform;

import java.io.ByteArrayInputStream;
import java.io.Serializable;

public final class AtomBox extends ClipBase {
    public final int type;
    /**
     * Holds a String for type 0 and an AffineTransform for type 1; toString casts it according to
     * type.
     */
    public Serializable payload;

    public AtomBox(int kind) {
        // Type 1 starts with a null payload, filled in by read(); every other type starts with an
        // empty string, so its toString never meets null.
        super(kind == 1 ? 35 : 70);
        this.type = kind;
        switch (kind) {
            case 1:
                return;
            default:
                this.payload = "";
                return;
        }
    }

    private final void writeHeader(RenderContext output) {
    }

    @Override
    public final ClipBase read(OrderedDataInput input, int length) {
        switch (this.type) {
            case 0:
                AtomBox atom = new AtomBox(0);
                // Each record starts with its size and type as unsigned ints; the remaining
                // branches read the body according to the type value.
                int recordSize = (int) input.readUnsignedInt();
                int recordType = (int) input.readUnsignedInt();
                if (recordType == 726027589) {
                    input.readByteArrayChecked(recordSize - 4);
                    // Bodies are padded to a multiple of four bytes; for example a record size of
                    // 10 leaves 6 body bytes, 6 % 4 is 2, so 2 more bytes are skipped.
                    int padding = recordSize % 4;
                    if (padding != 0) {
                        input.readBytes(4 - padding);
                    }
                } else if (recordType == 2) {
                    input.readRectangle();
                    int textLength = (int) input.readUnsignedInt();
                    if (textLength > 0) {
                        atom.payload = new String(input.readByteArrayChecked(textLength));
                    }
                } else if (recordType != 3) {
                    if (recordType == 1073741828) {
                        input.readRectangle();
                        input.readUnsignedInt();
                        int len = recordSize - 12;
                        atom.payload = new String(input.readBytes(len));
                        int padding = len % 4;
                        if (padding != 0) {
                            input.readBytes(4 - padding);
                        }
                    } else if (recordType == -2147483647) {
                        input.readUnsignedInt();
                        input.readUnsignedInt();
                        input.readUnsignedInt();
                        byte[] imageBytes = input.readByteArrayChecked((int) input.readUnsignedInt());
                        // The embedded image is decoded but not stored, and this instance is
                        // returned instead of the new record.
                        BitmapFactory.decodeStream(new ByteArrayInputStream(imageBytes));
                        return this;
                    } else if (recordSize - 4 > 0) {
                        int len = recordSize - 4;
                        atom.payload = new String(input.readBytes(len));
                        int padding = len % 4;
                        if (padding != 0) {
                            input.readBytes(4 - padding);
                        }
                    } else {
                        this.payload = "";
                    }
                }
                return atom;
            default:
                AffineTransform transform = input.readAffineTransform();
                AtomBox atomBox = new AtomBox(1);
                atomBox.payload = transform;
                return atomBox;
        }
    }

    @Override
    public final void render(RenderContext canvas) {
        switch (this.type) {
            case 0:
                return;
            default:
                AffineTransform at = (AffineTransform) this.payload;
                // When a path is pending, the transform is kept for that path instead of changing
                // the canvas; otherwise the canvas is reset to its initial transform before
                // applying this one, so transforms replace rather than accumulate.
                if (canvas.pendingPath != null) {
                    canvas.pathTransform = at;
                    return;
                } else {
                    canvas.setTransform(canvas.initialTransform);
                    canvas.applyTransform(at);
                    return;
                }
        }
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return super.toString() + "\n  length: " + ((String) this.payload).length();
            default:
                return super.toString() + "\n  transform: " + ((AffineTransform) this.payload);
        }
    }
}
