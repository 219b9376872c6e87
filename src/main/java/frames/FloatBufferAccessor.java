/*
 * A TimeStretcher's sample buffers of float samples.
 */
package frames;

public final class FloatBufferAccessor extends SampleBufferAccessor {
    public FloatBufferAccessor(TimeStretcher owner) {
        super(owner);
    }

    @Override
    public Object newArray(int length) {
        return new float[length];
    }

    @Override
    public int length(Object array) {
        return ((float[]) array).length;
    }

    @Override
    public double sample(Object array, int index) {
        return ((float[]) array)[index];
    }

    @Override
    public void setSample(Object array, int index, double value) {
        ((float[]) array)[index] = (float) value;
    }
}
