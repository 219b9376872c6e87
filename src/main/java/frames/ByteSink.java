/*
 * Abstract sink whose subclasses write a slice of a byte array and may throw IOException.
 */
package frames;

import java.io.IOException;

/** A writable destination of bytes. */
public abstract class ByteSink {

  public abstract void write(byte[] b, int off, int len) throws IOException;
}
