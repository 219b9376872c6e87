/*
 * Wraps a BigInteger as an immutable MessagePack integer value that reports the INTEGER type,
 * packs itself with packBigInteger and prints in decimal. Equality accepts any MsgpackValue that
 * is an integer and compares numbers through getBigInteger, so the other side's representation
 * does not matter. hashCode picks its formula by numeric range rather than always using
 * BigInteger's own hash.
 */
package frames;

import java.io.IOException;
import java.math.BigInteger;

import org.msgpack.core.MessagePacker;
import org.msgpack.value.ValueType;

public class BigIntegerValue extends ImmutableValueBase implements ImmutableIntegerType {

    private static final BigInteger BYTE_MIN = BigInteger.valueOf(Byte.MIN_VALUE);
    private static final BigInteger BYTE_MAX = BigInteger.valueOf(Byte.MAX_VALUE);
    private static final BigInteger SHORT_MIN = BigInteger.valueOf(Short.MIN_VALUE);
    private static final BigInteger SHORT_MAX = BigInteger.valueOf(Short.MAX_VALUE);
    private static final BigInteger INT_MIN = BigInteger.valueOf(Integer.MIN_VALUE);
    private static final BigInteger INT_MAX = BigInteger.valueOf(Integer.MAX_VALUE);
    private static final BigInteger LONG_MIN = BigInteger.valueOf(Long.MIN_VALUE);
    private static final BigInteger LONG_MAX = BigInteger.valueOf(Long.MAX_VALUE);

    private final BigInteger value;

    public BigIntegerValue(BigInteger value) {
        this.value = value;
    }

    @Override
    public ImmutableIntegerType asValue() {
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MsgpackValue)) {
            return false;
        }
        MsgpackValue v = (MsgpackValue) o;
        // Non-integer values are never equal, even when their text would read as the same number.
        if (!v.isIntegerValue()) {
            return false;
        }
        IntegerType other = v.asValue();
        return value.equals(other.getBigInteger());
    }

    @Override
    public int hashCode() {
        long v;
        // Values in int range hash to themselves, so 42 hashes to 42; values in long range fold
        // the halves with XOR, so 2^32 gives 1 ^ 0 = 1; anything wider falls back to
        // BigInteger.hashCode.
        if (INT_MIN.compareTo(value) <= 0 && value.compareTo(INT_MAX) <= 0) {
            v = value.longValue();
        } else if (LONG_MIN.compareTo(value) <= 0 && value.compareTo(LONG_MAX) <= 0) {
            long lv = value.longValue();
            v = lv ^ (lv >>> 32);
        } else {
            return value.hashCode();
        }
        return (int) v;
    }

    @Override
    public boolean fitsLong() {
        // True for any value from -2^63 through 2^63-1 inclusive; asLong is exact only in this
        // case.
        return LONG_MIN.compareTo(value) <= 0 && value.compareTo(LONG_MAX) <= 0;
    }

    @Override
    public void writeTo(MessagePacker packer) throws IOException {
        packer.packBigInteger(value);
    }

    @Override
    public String stringValue() {
        return value.toString();
    }

    @Override
    public long asLong() {
        // longValue keeps only the low 64 bits, so 2^64 + 5 comes back as 5 with no error.
        return value.longValue();
    }

    @Override
    public ValueType getValueType() {
        return ValueType.INTEGER;
    }

    @Override
    public BigInteger getBigInteger() {
        return value;
    }

    @Override
    public String toString() {
        return stringValue();
    }
}
