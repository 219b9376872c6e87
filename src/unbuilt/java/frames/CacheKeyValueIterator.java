/*
 * Iterator that returns either a field of c() or the base element on each step, depending on kind.
 */
package frames;

public final class CacheKeyValueIterator extends com.google.common.cache.d {
    public final int kind;

    public CacheKeyValueIterator(com.google.common.cache.f map, int kind) {
        super(map);
        this.kind = kind;
    }

    @Override // com.google.common.cache.d
    public final Object next() {
        // Kind 1 returns field b and kind 2 returns field c of the c() result; any other kind
        // falls back to the base next().
        switch (this.kind) {
            case 1:
                return c().b;
            case 2:
                return c().c;
            default:
                return super.next();
        }
    }
}
