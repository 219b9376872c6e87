/*
 * Interface with one no-argument method, release, for implementers to provide.
 */
package frames;

public interface Releasable {
    void release();
}
