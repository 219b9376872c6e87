/*
 * Decrypts and authenticates ChaCha20-Poly1305 ciphertexts under a fixed key. The constructor
 * refuses FIPS-only mode and builds two ChaChaStreamCipher instances over the key: it passes 1 for
 * encryptCipher and 0 for decryptCipher, and mode selects their third argument. decrypt splits off
 * the trailing 16-byte tag and verifies it, using a Poly1305 key taken from keystream block 0 of
 * decryptCipher over the layout buildMacInput produces. Only after that check does it XOR the
 * payload with encryptCipher's keystream, starting at its initialCounter.
 */
package frames;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;

import javax.crypto.AEADBadTagException;

public final class ChaCha20Poly1305Cipher {
    public final StreamCipherCore encryptCipher;
    public final StreamCipherCore decryptCipher;

    public ChaCha20Poly1305Cipher(byte[] key, int i) {
        // mode is assigned first because createCipher reads it.
        this.mode = i;
        // ALGORITHM_NOT_FIPS reports compatible only when Tink is not restricted to FIPS
        // algorithms; otherwise construction throws.
        if (FIPS_COMPATIBILITY.isCompatible()) {
            this.encryptCipher = createCipher(1, key);
            this.decryptCipher = createCipher(0, key);
            return;
        }
        ObjectDispatcher.throwSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
        throw null;
    }

    public static final TinkFipsUtil.AlgorithmFipsCompatibility FIPS_COMPATIBILITY = TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_NOT_FIPS;

    public static byte[] buildMacInput(byte[] aad, ByteBuffer ciphertext) {
        // Rounds the AAD length up to a multiple of 16: 5 becomes 16, while 16 and 0 stay as they
        // are.
        int roundUp16bytes = aad.length % 16 == 0 ? aad.length : aad.length + 16 - (aad.length % 16);
        int ctLength = ciphertext.remaining();
        int paddedCtLength = ctLength;
        if (paddedCtLength % 16 != 0) {
            paddedCtLength += 16 - (paddedCtLength % 16);
        }
        int roundUp16bytesCt = paddedCtLength + roundUp16bytes;
        // Layout is padded AAD, padded ciphertext, then two 8-byte little-endian lengths. For 5
        // AAD bytes and 20 ciphertext bytes that is 16 + 32 + 16 = 64 bytes, with the lengths at
        // offset 48. Padding bytes are zero because allocate zero-fills.
        int totalLength = roundUp16bytesCt + 16;
        ByteBuffer buffer = ByteBuffer.allocate(totalLength).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(aad);
        buffer.position(roundUp16bytes);
        // Consumes the ciphertext buffer, leaving its position at its limit; decrypt rewinds it
        // afterwards.
        buffer.put(ciphertext);
        buffer.position(roundUp16bytesCt);
        // The lengths written are the unpadded ones.
        buffer.putLong(aad.length);
        buffer.putLong(ctLength);
        return buffer.array();
    }

    public final byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] additionalData) throws GeneralSecurityException {
        // Input shorter than the 16-byte tag is rejected before the buffer is touched.
        if (ciphertext.remaining() < 16) {
            ObjectDispatcher.throwSecurityException("ciphertext too short");
            return null;
        }
        int pos = ciphertext.position();
        byte[] authenticationTag = new byte[16];
        // Reads the tag from the last 16 bytes and restores the position. It then cuts the limit
        // by 16 so later reads see only the payload; the caller's buffer keeps this reduced limit.
        ciphertext.position(ciphertext.limit() - 16);
        ciphertext.get(authenticationTag);
        ciphertext.position(pos);
        ciphertext.limit(ciphertext.limit() - 16);
        try {
            // The Poly1305 one-time key is the first 32 bytes of keystream block 0. Any
            // verification failure becomes AEADBadTagException before any plaintext is produced.
            ByteBuffer firstBlock = this.decryptCipher.keyStreamBlock(0, nonce);
            byte[] k_auth = new byte[32];
            firstBlock.get(k_auth);
            byte[] mac_data = buildMacInput(additionalData, ciphertext);
            com.google.crypto.tink.aead.internal.Poly1305.verifyMac(k_auth, mac_data, authenticationTag);
        } catch (GeneralSecurityException e) {
            throw new AEADBadTagException(e.toString());
        }
        // buildMacInput consumed the payload, so the position is rewound before decrypting.
        ciphertext.position(pos);
        StreamCipherCore cipher = this.encryptCipher;
        ByteBuffer outputBuffer = ByteBuffer.allocate(ciphertext.remaining());
        if (nonce.length != cipher.nonceSizeInBytes()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + cipher.nonceSizeInBytes());
        }
        int remaining = ciphertext.remaining();
        // A 150-byte payload gives 2 full blocks and a final pass over 150 % 64 = 22 bytes. A
        // 128-byte payload ends with a pass over 0 bytes, and an empty payload returns an empty
        // array.
        int fullBlocks = remaining / 64;
        int totalBlocks = fullBlocks + 1;
        for (int blockCount = 0; blockCount < totalBlocks; blockCount++) {
            ByteBuffer blockIn = cipher.keyStreamBlock(cipher.initialCounter + blockCount, nonce);
            if (blockCount == fullBlocks) {
                com.google.crypto.tink.subtle.Bytes.xor(outputBuffer, ciphertext, blockIn, remaining % 64);
            } else {
                com.google.crypto.tink.subtle.Bytes.xor(outputBuffer, ciphertext, blockIn, 64);
            }
        }
        return outputBuffer.array();
    }

    public final int mode;

    public final StreamCipherCore createCipher(int keyIndex, byte[] key) {
        switch (mode) {
            case 0:
                return new ChaChaStreamCipher(key, keyIndex, 0);
            default:
                return new ChaChaStreamCipher(key, keyIndex, 1);
        }
    }
}
