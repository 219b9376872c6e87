/*
 * Wraps a Resource so it can be locked against recycling. A recycle() call while locked only marks
 * the recycle as pending, and unlock() then carries it out. On a real recycle, the delegate is
 * recycled and dropped, and the wrapper goes back to a shared pool of at most 20.
 */
package frames;

/**
 * Resource 包装类，负责管理资源锁定/解锁状态
 */
public final class LockedResource implements Resource, GuardSupplier {
    public static final CryptoBundle POOL = // 对象池（最大20个）
            Pools.simplePool(20, new PoolFactory(16));
    public Resource delegate;     // 被包装的 Resource
    public boolean pendingRecycle;   // 是否已请求回收
    public boolean isLocked;         // 是否被锁定

    public final ReleasableGuard stateVerifier = new ReleasableGuard();

    // 返回被包装的数据 Class
    @Override
    public final Class getResourceClass() {
        return delegate.getResourceClass();
    }

    // 获取被包装的数据
    @Override
    public final Object get() {
        return delegate.get();
    }

    @Override
    public final int getSize() {
        return delegate.getSize();
    }

    // 解除锁定；若已请求回收则立即回收
    public final synchronized void unlock() {
        stateVerifier.ensureNotReleased();
        // Requires an earlier lock; isLocked is set outside this file.
        if (!isLocked) throw new IllegalStateException("Already unlocked");
        isLocked = false;
        if (pendingRecycle) recycle();
    }

    @Override
    public final synchronized void recycle() {
        stateVerifier.ensureNotReleased();
        pendingRecycle = true;
        if (!isLocked) {
            // Once the delegate is nulled, get, getSize and getResourceClass throw until a new
            // delegate is assigned.
            delegate.recycle();
            delegate = null;
            POOL.release(this); //归还至对象池
        }
    }

    @Override
    public final ReleasableGuard get2() {
        return stateVerifier;
    }
}
