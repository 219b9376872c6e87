package frames;

/** A number read from text with the unit that follows it ("12.5px": 12.5 and "px"; no unit: null). */
public final class ValueWithUnit {
    public final float value;
    public final String unit;

    public ValueWithUnit(float value, String unit) {
        this.value = value;
        this.unit = unit;
    }
}
