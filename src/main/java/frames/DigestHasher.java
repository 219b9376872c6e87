/*
 * Feeds byte chunks into a MessageDigest chosen by algorithm name and renders the result as
 * lowercase hex. update passes only the first length bytes of each chunk to the digest. The first
 * toString call finishes the digest and caches its bytes in digestBytes, so every later call
 * returns the same text and further updates no longer change it.
 */
package frames;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;

public final class DigestHasher implements DigestSink {
   public MessageDigest digest = null;
   public byte[] digestBytes;

   public DigestHasher(String algorithm) throws NoSuchAlgorithmException {
      this.digest = MessageDigest.getInstance(algorithm);
   }

   @Override
   public final void update(int length, byte[] bytes) {
      this.digest.update(bytes, 0, length);
   }

   @Override
   public final String toString() {
      byte[] bytes = this.digestBytes;
      if (bytes == null) {
         bytes = this.digest.digest();
         this.digestBytes = bytes;
      }

      DecimalFormat format = Formats.decimalFormat;
      StringBuffer buffer = new StringBuffer();
      int index = 0;
      // each byte is written as two lowercase hex digits, high nibble first
      while (index < bytes.length) {
         // For byte 0x3C the first pass takes 3 and writes '3' (3 + 48), and the second pass takes
         // 12 and writes 'c' (12 + 87). The mask after the shift drops the sign bits that a
         // negative byte brings in.
         int nibble = bytes[index] >>> 4 & 0xf;
         int pass = 0;
         while (true) {
            if (nibble >= 0 && nibble <= 9) {
               nibble += 48;
               buffer.append((char) nibble);
            } else {
               nibble += 87;
               buffer.append((char) nibble);
            }
            nibble = bytes[index] & 0xf;
            int nextPass = pass + 1;
            // The inner loop runs two passes per byte, and the index advances only after the low
            // nibble is written.
            if (pass >= 1) {
               index++;
               break;
            }
            pass = nextPass;
         }
      }

      return buffer.toString();
   }
}
