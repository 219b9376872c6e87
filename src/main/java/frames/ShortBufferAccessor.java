/*
 * A TimeStretcher's sample buffers of 16-bit samples.
 */
package frames;

public final class ShortBufferAccessor extends SampleBufferAccessor {
    public ShortBufferAccessor(TimeStretcher owner) {
        super(owner);
    }

    @Override
    public Object newArray(int length) {
        return new short[length];
    }

    @Override
    public int length(Object array) {
        return ((short[]) array).length;
    }

    @Override
    public double sample(Object array, int index) {
        return ((short[]) array)[index];
    }

    @Override
    public void setSample(Object array, int index, double value) {
        ((short[]) array)[index] = (short) value;
    }
}
