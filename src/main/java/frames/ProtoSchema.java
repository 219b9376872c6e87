/*
 * The set of operations for one protobuf-style message type: making a message immutable, parsing,
 * copying, measuring, checking initialization, comparing, writing, and supplying a default
 * instance. Messages are passed as plain Object or as measurement message types.
 */
package frames;

import com.google.android.gms.internal.measurement.zzaeh;

import java.io.IOException;

public interface ProtoSchema {

    void makeImmutable(Object message);

    /**
     * Parses the bytes from start up to end into message, with arguments carrying parser state;
     * parse failures are thrown as zzaeh.
     */
    void parseFrom(Object message, byte[] data, int start, int end, ParseRegisters arguments)throws zzaeh;

    int getSerializedSize(com.google.android.gms.internal.measurement.c message);

    int getSerializedSizeLite(com.google.android.gms.internal.measurement.b message);

    void copyFrom(Object message, Object other);

    boolean isInitialized(Object message);

    /**
     * Reads fields from a CodedInputReader, resolving extensions through the given registry; read
     * failures surface as IOException.
     */
    void readFrom(Object message, CodedInputReader reader, ProtoExtensionRegistry extensionRegistry) throws IOException;

    boolean equalsMessage(com.google.android.gms.internal.measurement.c first, com.google.android.gms.internal.measurement.c second);

    void writeTo(Object message, CallbackAdapter writer) throws IOException;

    /** Writes the message's fields through the given writer (TaggedHolder kind 29's). */
    void serializeTo(Object message, Object writer) throws IOException;

    com.google.android.gms.internal.measurement.c getDefaultInstance();

}
