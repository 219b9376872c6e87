/*
 * A lock handed out by its owner; DispatchRunnable2 kind 19 hands it back for release.
 */
package frames;

public final class LockHolder2 {
    public interface Owner {
        void release(LockHolder2 holder);
    }

    public final Owner owner;

    public LockHolder2(Owner owner) {
        this.owner = owner;
    }
}
