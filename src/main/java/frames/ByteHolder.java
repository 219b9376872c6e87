/*
 * Mutable holder for a byte array. data is null until something assigns it.
 */
package frames;

public final class ByteHolder {
    public byte[] data;
}
