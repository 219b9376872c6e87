/*
 * Base of the msgpack values: isNil follows the value's type.
 */
package frames;

public abstract class BaseMsgValue implements MsgValue {
    @Override
    public boolean isNil() {
        return getValueType().isNilType();
    }
}
