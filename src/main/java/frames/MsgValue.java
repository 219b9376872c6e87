/*
 * A msgpack value: its type, whether it is nil, how it is written to a packer, and a readable form.
 */
package frames;

import java.io.IOException;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

public interface MsgValue {
    ValueType getValueType();

    boolean isNil();

    void writeTo(MessagePacker packer) throws IOException;

    String describe();
}
