package frames;

/**
 * A common interface for reading bytes.
 */
public interface ByteReader {
  int read(byte[] buffer, int offset, int readLength);
}
