package frames;

import java.util.ArrayDeque;

/** A key of a model cache; keys that leave the cache wait in pool for reuse. */
public final class PooledKey {
    public static final ArrayDeque pool = new ArrayDeque(0);
}
