/*
 * Wraps an object so equality and hashing use reference identity instead of the object's own
 * equals and hashCode. equals expects another IdentityKey.
 */
package frames;

public final class IdentityKey {
    public final Object reference;

    public IdentityKey(Object obj) {
        this.reference = obj;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this.reference == ((IdentityKey) obj).reference;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return System.identityHashCode(this.reference);
    }
}
