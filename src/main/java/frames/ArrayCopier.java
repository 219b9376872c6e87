package frames;

/** Copies a range of a byte array into a new array. */
public interface ArrayCopier {
    byte[] copyFrom(byte[] value, int sourceOffset, int sourceLength);
}
