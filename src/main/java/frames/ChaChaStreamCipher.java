/*
 * ChaCha20 with a 12-byte nonce (variant 0, RFC 8439) or XChaCha20 with a 24-byte nonce
 * (variant 1: the key and the nonce's first 16 bytes give an HChaCha20 subkey, the last 8 bytes
 * are the nonce proper), starting at the given block counter.
 */
package frames;

public final class ChaChaStreamCipher extends StreamCipherCore {
    public final int variant;

    public ChaChaStreamCipher(byte[] key, int initialCounter, int variant) {
        super(key, initialCounter);
        this.variant = variant;
    }

    @Override
    public int nonceSizeInBytes() {
        return variant == 0 ? 12 : 24;
    }

    @Override
    public int[] createInitialState(int[] nonce, int counter) {
        int[] state = new int[16];
        System.arraycopy(SIGMA, 0, state, 0, 4);
        if (variant == 0) {
            System.arraycopy(key, 0, state, 4, 8);
            state[12] = counter;
            System.arraycopy(nonce, 0, state, 13, 3);
        } else {
            System.arraycopy(hChaCha20(key, nonce), 0, state, 4, 8);
            state[12] = counter;
            state[13] = 0;
            state[14] = nonce[4];
            state[15] = nonce[5];
        }
        return state;
    }

    /** The subkey of XChaCha20: the rounds over key and the nonce's first four words, unadded. */
    public static int[] hChaCha20(int[] key, int[] nonce) {
        int[] state = new int[16];
        System.arraycopy(SIGMA, 0, state, 0, 4);
        System.arraycopy(key, 0, state, 4, 8);
        System.arraycopy(nonce, 0, state, 12, 4);
        shuffle(state);
        int[] subkey = new int[8];
        System.arraycopy(state, 0, subkey, 0, 4);
        System.arraycopy(state, 12, subkey, 4, 4);
        return subkey;
    }
}
