package frames;

import java.io.IOException;

/** Writes the nested messages of a protocol buffer message into its output (CallbackAdapter kind 23). */
public interface MessageWriter {

    void writeMessage(int fieldNumber, Object message, ProtoSchema schema) throws IOException;
}
