/*
 * Pairs an encrypt and a decrypt operation, each taking and returning a whole byte array.
 */
package frames;

public interface ByteCipher {
  byte[] encrypt(byte[] plaintext);

  byte[] decrypt(byte[] ciphertext);
}
