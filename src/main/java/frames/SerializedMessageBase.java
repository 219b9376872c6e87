/*
 * Base for protobuf-lite messages. Its writeTo(OutputStream) streams the message through a
 * CodedOutputStream whose buffer matches the message size, capped at 4096 bytes, and rethrows
 * IOExceptions as unchecked.
 */
package frames;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.logging.Logger;

public abstract class SerializedMessageBase implements MessageLite {
    protected int size;

    public abstract int computeSize(ProtoSchema schema);

    public final void writeTo(OutputStream output) {
        MessageLite message = this;
        int bufferSize = message.getSerializedSize();
        Logger logger = Logger.getLogger(CodedOutputStream.class.getName());
        // A 100-byte message gets a 100-byte buffer; a 10,000-byte message gets 4096, and the
        // encoder writes it out in several chunks.
        if (bufferSize > 4096) {
            bufferSize = 4096;
        }
        CodedOutputStream encoder = CodedOutputStream.newInstance(output, bufferSize);
        try {
            message.writeTo(encoder);
            // Bytes sit in the encoder's buffer until flushed; an empty message writes nothing, so
            // it needs no flush.
            if (encoder.getTotalBytesWritten() > 0) {
                encoder.flush();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
