package frames;

/** Works out the scale from a source size to a destination size, both packed as by ScaleFactory. */
public interface ScaleFunction {
    long scale(long srcSize, long dstSize);
}
