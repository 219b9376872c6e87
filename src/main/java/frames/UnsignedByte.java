/*
 * Wraps a byte read as an unsigned value from 0 to 255. Ordering and text mask the value with 255,
 * so byte -1 sorts above 127 and prints as "255". equals and hashCode use the raw byte, which
 * agrees with the masked view because masking is one-to-one.
 */
package frames;

public final class UnsignedByte implements Comparable {
    public final byte value;

    @Override
    public final int compareTo(Object other) {
        byte otherValue = ((UnsignedByte)other).value;
        return ObjectsUtil.compare(this.value & 255, otherValue & 255);
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (!(other instanceof UnsignedByte)) {
            result = false;
        } else {
            byte otherValue = ((UnsignedByte)other).value;
            if (this.value != otherValue) {
                result = false;
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value & 255);
    }

    public UnsignedByte(byte value) {
        this.value = value;
    }
}
