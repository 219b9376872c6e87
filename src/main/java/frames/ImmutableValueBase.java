/*
 * Base of the immutable msgpack values: isIntegerValue follows the value's type.
 */
package frames;

public abstract class ImmutableValueBase implements MsgpackValue {
    @Override
    public boolean isIntegerValue() {
        return getValueType().isIntegerType();
    }
}
