/*
 * A random source whose every call goes to the calling thread's ThreadLocalRandom, so threads
 * share no generator state and need no locking. getImpl returns that same per-thread generator for
 * callers that want a java.util.Random.
 */
package frames;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomImpl extends RandomWrapper {

    @Override
    public Random getImpl() {
        // The returned generator belongs to the calling thread and should not be passed to another
        // thread.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }

    @Override
    public double nextDouble(double d) {
        return ThreadLocalRandom.current().nextDouble(d);
    }

    @Override
    public int nextInt(int origin, int bound) {
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public long nextLong(long bound) {
        return ThreadLocalRandom.current().nextLong(bound);
    }

    @Override
    public long nextLong(long origin, long bound) {
        return ThreadLocalRandom.current().nextLong(origin, bound);
    }
}
