/*
 * Holds a byte array and its name string, stored as given.
 */
package frames;

public final class ByteArrayWithName {
    public final byte[] data;
    public final String name;

    public ByteArrayWithName(byte[] bArr, String str) {
        this.data = bArr;
        this.name = str;
    }
}
