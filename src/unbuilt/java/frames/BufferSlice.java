/*
 * Opens a block by copying a length-prefixed byte run out of the shared buffer. The copy starts at
 * field 20's offset plus the current position. The bytes are wrapped with a further int in a
 * DataBlock.
 */
package frames;

public final class BufferSlice extends BaseReader implements Source {
   @Override
   public final BlockHandle open() {
      final int length = this.readInt();
      byte[] bytes = new byte[length];
      int offset = this.fieldOffset(20);
      System.arraycopy(this.buffer, offset + this.position, bytes, 0, length);
      DataBlock block = new DataBlock(this.readInt(), bytes);
      return new BlockHandle(block);
   }

   public BufferSlice(ReaderSource source, int start) {
      super(source, start);
   }
}
