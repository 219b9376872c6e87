/*
 * The ChaCha20 block function over a 256-bit key (RFC 8439): keyStreamBlock gives the 64 bytes of
 * key stream for one block counter and nonce; a subclass lays out the initial state for its nonce
 * size. initialCounter is the counter of the first block it encrypts.
 */
package frames;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class StreamCipherCore {
    public static final int[] SIGMA = {0x61707865, 0x3320646e, 0x79622d32, 0x6b206574};

    public final int[] key;
    public final int initialCounter;

    protected StreamCipherCore(byte[] key, int initialCounter) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        this.key = toInts(key);
        this.initialCounter = initialCounter;
    }

    public abstract int nonceSizeInBytes();

    public abstract int[] createInitialState(int[] nonce, int counter);

    public final ByteBuffer keyStreamBlock(int counter, byte[] nonce) {
        int[] state = createInitialState(toInts(nonce), counter);
        int[] working = state.clone();
        shuffle(working);
        for (int i = 0; i < 16; i++) {
            state[i] += working[i];
        }
        ByteBuffer block = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        block.asIntBuffer().put(state, 0, 16);
        return block;
    }

    public static int[] toInts(byte[] bytes) {
        int[] words = new int[bytes.length / 4];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer().get(words);
        return words;
    }

    /** The 20 rounds (ten column and diagonal double rounds) over the state, in place. */
    public static void shuffle(int[] s) {
        for (int i = 0; i < 10; i++) {
            quarterRound(s, 0, 4, 8, 12);
            quarterRound(s, 1, 5, 9, 13);
            quarterRound(s, 2, 6, 10, 14);
            quarterRound(s, 3, 7, 11, 15);
            quarterRound(s, 0, 5, 10, 15);
            quarterRound(s, 1, 6, 11, 12);
            quarterRound(s, 2, 7, 8, 13);
            quarterRound(s, 3, 4, 9, 14);
        }
    }

    private static void quarterRound(int[] s, int a, int b, int c, int d) {
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 16);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 12);
        s[a] += s[b];
        s[d] = Integer.rotateLeft(s[d] ^ s[a], 8);
        s[c] += s[d];
        s[b] = Integer.rotateLeft(s[b] ^ s[c], 7);
    }
}
