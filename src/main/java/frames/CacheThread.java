/*
 * The thread that Caches starts when it loads; nothing tells of work for it, so it ends at once.
 */
package frames;

final class CacheThread extends Thread {
    CacheThread() {
        super("CacheThread");
        setDaemon(true);
    }
}
