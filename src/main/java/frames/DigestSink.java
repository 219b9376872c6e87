package frames;

/**
 * Receives the bytes of a file as they are read, length first.
 */
public interface DigestSink {
    void update(int length, byte[] bytes);
}
