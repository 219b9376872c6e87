/*
 * A lock handed out by its owner; DispatchRunnable2 kind 19 hands it back for release.
 */
package frames;

public final class OwnedLock {
    public interface Owner {
        void release(OwnedLock holder);
    }

    public final Owner owner;

    public OwnedLock(Owner owner) {
        this.owner = owner;
    }
}
