/*
 * Value holder for a name, an originator and a gain unpacked from one int by parse, with
 * value-based equality and hashing.
 */
package frames;

public final class GainField {

    public final int name;
    public final int originator;
    public final float gain;

    public GainField(int name, int originator, float gain) {
        this.name = name;
        this.originator = originator;
        this.gain = gain;
    }

    public static GainField parse(int i) {
        // Bits 13-15 give the name, 10-12 the originator, bit 9 the sign and bits 0-8 the
        // magnitude in tenths; for example, 9753 yields name 1, originator 1 and gain -2.5. A name
        // of 0 returns null.
        int i2 = (i >> 13) & 7;
        if (i2 == 0) {
            return null;
        }
        return new GainField(i2, (i >> 10) & 7, (((i & 512) != 0 ? -1 : 1) * (i & 511)) / 10.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GainField)) {
            return false;
        }
        GainField gainField = (GainField) obj;
        return this.name == gainField.name && this.originator == gainField.originator
                && Float.compare(this.gain, gainField.gain) == 0;
    }

    @Override
    public final int hashCode() {
        int i = (this.name * 31 + this.originator) * 31;
        return Float.hashCode(this.gain) + i;
    }

    @Override
    public final String toString() {
        return "GainField{name=" + this.name + ", originator=" + this.originator + ", gain=" + this.gain + "}";
    }
}
