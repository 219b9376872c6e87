/*
 * A msgpack integer of any size: whether it fits a long, its long value and its exact value.
 */
package frames;

import java.math.BigInteger;

public interface IntegerType extends MsgpackValue {
    boolean fitsLong();

    long asLong();

    BigInteger getBigInteger();
}
