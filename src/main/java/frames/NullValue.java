/*
 * Singleton nil value for the MessagePack value model: getInstance hands out one shared object
 * that packs as nil and prints as null.
 */
package frames;

import java.io.IOException;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

public class NullValue
        extends BaseMsgValue
        implements NilMsgValue {
    private static NilMsgValue instance = new NullValue();

    private NullValue() {

    }

    public static NilMsgValue getInstance() {
        return instance;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equality goes by isNil rather than identity, so any MsgValue reporting nil equals this
        // one; the constant hashCode keeps equal values' hashes the same.
        if (!(o instanceof MsgValue)) {
            return false;
        }

        MsgValue v = (MsgValue) o;
        return v.isNil();
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public void writeTo(MessagePacker packer)
            throws IOException {
        packer.packNil();
    }

    @Override
    public String describe() {
        return "null";
    }

    @Override
    public ValueType getValueType() { return ValueType.NIL; }

    @Override
    public String toString() {
        return describe();
    }
}
