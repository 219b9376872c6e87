/*
 * Read-only indexed access to a sequence of bytes and its size.
 */
package frames;

public interface ByteSequence {
  int size();

  byte byteAt(int index);
}
