/*
 * Wraps a stream and forwards every read, skip, mark, reset and close to it unchanged. Only
 * available() differs: it reports the limit given at construction.
 */
package frames;

import java.io.IOException;
import java.io.InputStream;

public class LimitedInputStream extends InputStream {
  private final InputStream wrapped;
  private final int limit;

  public LimitedInputStream(InputStream inputStream, int limit) {
    this.wrapped = inputStream;
    this.limit = limit;
  }

  /**
   * The count stays fixed as bytes are consumed: with a limit of 100, reading 40 bytes still
   * leaves available() at 100.
   */
  @Override
  public int available() {
    return limit;
  }

  @Override
  public void close() throws IOException {
    wrapped.close();
  }

  @Override
  public void mark(int readLimit) {
    wrapped.mark(readLimit);
  }

  @Override
  public boolean markSupported() {
    return wrapped.markSupported();
  }

  @Override
  public int read() throws IOException {
    return wrapped.read();
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    return wrapped.read(buffer);
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    return wrapped.read(buffer, offset, length);
  }

  @Override
  public void reset() throws IOException {
    wrapped.reset();
  }

  @Override
  public long skip(long count) throws IOException {
    return wrapped.skip(count);
  }
}
