/*
 * Casts a CipherResult's data and info into typed byte and ProductInfo fields.
 */
package frames;

public final class ByteResult {
  public final byte[] bytes;
  public final ProductInfo origin;

  public ByteResult(CipherResult entry) {
    this.bytes = ((byte[]) entry.data);
    this.origin = ((ProductInfo) entry.info);
  }
}
