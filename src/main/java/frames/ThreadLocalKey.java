/*
 * Coroutine context key that wraps a ThreadLocal and identifies itself entirely by it. Two keys
 * are equal when ObjectsUtil.areEqual accepts their ThreadLocals, and each key hashes as its
 * ThreadLocal, so keys built on the same ThreadLocal find the same context element.
 */
package frames;

public final class ThreadLocalKey implements kotlin.coroutines.CoroutineContext.Key {
    public final ThreadLocal threadLocal;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ThreadLocalKey)) return false;
        final ThreadLocalKey other = (ThreadLocalKey) obj;
        final Object this$threadLocal = this.threadLocal;
        final Object other$threadLocal = other.threadLocal;
        if (!ObjectsUtil.areEqual(this$threadLocal, other$threadLocal)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final Object $threadLocal = this.threadLocal;
        // Hashes by the ThreadLocal alone, matching equals.
        return $threadLocal.hashCode();
    }

    @Override
    public String toString() {
        // Prints the wrapped ThreadLocal through its own toString.
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }

    public ThreadLocalKey(final ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }
}
