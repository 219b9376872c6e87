/*
 * One step of an encryption scheme: encrypts or decrypts (by the Cipher mode) a whole input.
 */
package frames;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;

public interface CipherStep {
    byte[] doFinal(int mode, byte[] input) throws InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, ShortBufferException;
}
