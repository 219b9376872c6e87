/*
 * An immutable msgpack value: its type, its integer view, its text form and how it is packed.
 */
package frames;

import java.io.IOException;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

public interface MsgpackValue {
    ValueType getValueType();

    boolean isIntegerValue();

    IntegerType asValue();

    String stringValue();

    void writeTo(MessagePacker packer) throws IOException;
}
