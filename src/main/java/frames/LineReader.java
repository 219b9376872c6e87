/*
 * Reads newline-terminated lines from a file stream through a reusable 8192-byte buffer, where
 * position and limit mark the bytes not yet consumed. readLine first looks for a line feed among
 * the buffered bytes. If there is none, it copies the partial line into a LineBuffer and refills
 * until one appears. Reads and close both lock on the input stream, and a null buffer marks the
 * reader as closed.
 */
package frames;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {

   public final Charset charset;
   public final FileInputStream inputStream;
   public byte[] buffer;
   public int position;
   public int limit;

   /**
    * Only LineCharsets.DEFAULT is accepted, and any other charset goes to Logger2.illegalArgument.
    */
   public LineReader(FileInputStream pin, Charset pcharset) {
      if (!pcharset.equals(java.nio.charset.StandardCharsets.US_ASCII)) {
         Logger2.fail("Unsupported encoding");
         throw null;
      } else {
         this.inputStream = pin;
         this.charset = pcharset;
         this.buffer = new byte[8192];
      }
   }

   @Override
   public final void close() throws IOException {
      synchronized (this.inputStream) {
         // The null check makes a second close a no-op instead of closing the stream again.
         if (this.buffer != null) {
            this.buffer = null;
            this.inputStream.close();
         }
      }
   }

   public final String readLine() throws IOException {
      synchronized (this.inputStream) {
         byte[] current = this.buffer;
         if (current == null) {
            throw new IOException("LineReader is closed");
         }
         // The buffer is refilled only once it is used up, and end of stream with nothing buffered
         // throws EOFException.
         if (this.position >= this.limit) {
            int read = this.inputStream.read(current, 0, current.length);
            if (read == -1) {
               throw new EOFException();
            }
            this.position = 0;
            this.limit = read;
         }

         for (int index = this.position; index != this.limit; index++) {
            byte[] data = this.buffer;
            // Example: buffered bytes "ab\r\n" from position 0. The line feed is at index 3, end
            // steps back to 2 because data[2] is 13, the line is "ab" and position becomes 4.
            if (data[index] == 10) {
               int start = this.position;
               int end;
               if (index != start) {
                  // Drop a trailing carriage return
                  end = index - 1;
                  if (data[end] != 13) {
                     end = index;
                  }
               } else {
                  end = index;
               }
               String line = new String(data, start, end - start, this.charset.name());
               this.position = index + 1;
               return line;
            }
         }

         // The capacity is the leftover byte count plus 80. If the stream ends before another line
         // feed, EOFException is thrown and the gathered bytes are dropped, so a last line without
         // a terminator is never returned.
         LineBuffer out = new LineBuffer(this, this.limit - this.position + 80);
         while (true) {
            out.write(this.buffer, this.position, this.limit - this.position);
            // With limit at -1, a read that throws leaves position at or past limit, so the next
            // call refills rather than copying the same bytes again.
            this.limit = -1;
            int read = this.inputStream.read(this.buffer, 0, this.buffer.length);
            if (read == -1) {
               throw new EOFException();
            }
            this.position = 0;
            this.limit = read;

            for (int index = 0; index != this.limit; index++) {
               byte[] data = this.buffer;
               if (data[index] == 10) {
                  int start = this.position;
                  if (index != start) {
                     out.write(data, start, index - start);
                  }
                  this.position = index + 1;
                  return out.toString();
               }
            }
         }
      }
   }
}
