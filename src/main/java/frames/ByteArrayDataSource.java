/*
 * Gives a byte array to the Android media framework as a random-access source, reporting size as
 * the length rather than the array length.
 */
package frames;

import android.media.MediaDataSource;

public final class ByteArrayDataSource extends MediaDataSource {
   public byte[] data;
   public final int size;

   public ByteArrayDataSource(byte[] data, int size) {
      data.getClass();
      this.data = data;
      this.size = size;
   }

   @Override
   public final void close() {
      this.data = null;
   }

   @Override
   public final long getSize() {
      return (long)this.size;
   }

   @Override
   public final int readAt(long position, byte[] buffer, int offset, int length) {
      buffer.getClass();
      int size = this.size;
      int count;
      // A position at or past size reports end of data as -1.
      if (position >= (long)size) {
         count = -1;
      } else {
         // Copies no more than the bytes left before size: size 100, position 90 and length 32
         // give 10.
         count = (int)Math.min((double)length, (double)((long)size - position));
         System.arraycopy(this.data, (int)position, buffer, offset, count);
      }

      return count;
   }
}
