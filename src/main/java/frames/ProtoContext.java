/*
 * The text that the charset recognizers (ProtoValueSource) read: data and length are the raw
 * bytes (Utf8Detector), bytes and size the input that the estimators scan (ByteEntropyEstimator).
 */
package frames;

public class ProtoContext {
    public byte[] data;
    public int length;
    public byte[] bytes;
    public int size;
}
