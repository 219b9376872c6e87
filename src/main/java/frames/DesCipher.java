/*
 * Encrypts and decrypts byte arrays with single DES under a key made from the first eight bytes of
 * the given string. Both Cipher objects are set up once in the constructor, in modes 1 (encrypt)
 * and 2 (decrypt), and reused for every call.
 */
package frames;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {
    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;

    public DesCipher(String strKey) throws Exception {
        Key key = this.buildKey(strKey.getBytes());
        this.encryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        this.encryptCipher.init(1, key);
        this.decryptCipher = Cipher.getInstance("DES");
        this.decryptCipher.init(2, key);
    }

    /**
     * Shorter keys are padded with zero bytes and longer ones cut to eight: abc gives a, b, c and
     * then five zeros.
     */
    private Key buildKey(byte[] arrBTmp) throws Exception {
        byte[] arrB = new byte[8];

        for(int i = 0; i < arrBTmp.length && i < arrB.length; ++i) {
            arrB[i] = arrBTmp[i];
        }

        Key key = new SecretKeySpec(arrB, "DES");
        return key;
    }

    public byte[] decrypt(byte[] arrB) throws Exception {
        return this.decryptCipher.doFinal(arrB);
    }

    public byte[] encrypt(byte[] arrB) throws Exception {
        return this.encryptCipher.doFinal(arrB);
    }
}
