/*
 * Extends kotlin.random.AbstractPlatformRandom by forwarding each call to the java.util.Random returned by getImpl,
 * which subclasses supply. The int constructor ignores its argument.
 */
package frames;

import java.util.Random;

public abstract class RandomWrapper extends kotlin.random.AbstractPlatformRandom {
    public RandomWrapper() {
        super();
    }

    public abstract Random getImpl();

    @Override
    public int nextBits(int i) {
        // Keeps the top i bits of one nextInt; the mask is all ones for positive i and zero for i
        // of 0. Example: i = 8 shifts by 24, giving 0 to 255. With i = 0, Java reduces the shift
        // of 32 to 0, and the zero mask then returns 0.
        return getImpl().nextInt() >>> (32 - i) & ((-i) >> 31);
    }

    @Override
    public boolean nextBoolean() {
        return getImpl().nextBoolean();
    }

    @Override
    public byte[] nextBytes(byte[] bArr) {
        // Fills the caller's array in place and returns that same array.
        getImpl().nextBytes(bArr);
        return bArr;
    }

    @Override
    public double nextDouble() {
        return getImpl().nextDouble();
    }

    @Override
    public float nextFloat() {
        return getImpl().nextFloat();
    }

    @Override
    public int nextInt() {
        return getImpl().nextInt();
    }

    @Override
    public int nextInt(int i) {
        return getImpl().nextInt(i);
    }

    @Override
    public long nextLong() {
        return getImpl().nextLong();
    }

    public RandomWrapper(int i) {
        super();
    }
}
