package frames;

import java.io.IOException;

/** How a protobuf message type writes its fields (TaggedAdapter.writeMessage writes a group's body with it). */
public interface MessageSchema {
    void writeTo(Object message, TaggedAdapter writer) throws IOException;
}
