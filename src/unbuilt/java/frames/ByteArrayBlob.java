/*
 * getCertificateBytes returns the whole array, stored uncopied. An input shorter than 25 bytes
 * reaches the base class zero-padded by copyOfRange.
 */
package frames;

import java.util.Arrays;

public final class ByteArrayBlob extends CertificateBase{
    public final byte[] data;

    // The base class receives only the first 25 bytes
    public ByteArrayBlob(byte[] data) {
        super(Arrays.copyOfRange(data, 0, 25));
        this.data = data;
    }

    @Override
    public final byte[] getCertificateBytes() {
        return this.data;
    }
}
