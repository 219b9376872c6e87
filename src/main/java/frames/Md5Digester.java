/*
 * Wraps an MD5 MessageDigest: update may be called any number of times, then finishDigest returns
 * the 16-byte hash and resets the digest; a missing algorithm becomes a RuntimeException.
 */
package frames;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class Md5Digester {
   private MessageDigest digest;
   
   Md5Digester() {
      try {
         digest = MessageDigest.getInstance("MD5");
      }
      catch (NoSuchAlgorithmException nsae) {
         throw new RuntimeException(nsae.getMessage());
      }
   }
   
   void update(byte[] input) { digest.update(input); }
   
   byte[] finishDigest() { return digest.digest(); }
}
