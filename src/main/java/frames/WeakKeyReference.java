/*
 * Weak reference suited to use as a map key. Equality follows the referents, and the hash is fixed
 * at creation, so it stays stable after the referent is cleared.
 */
package frames;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A {@link WeakReference} that is equal to another {@link WeakKeyReference} when both referents
 * are equal. The hash code is the referent's, taken when the reference is created.
 */
public final class WeakKeyReference extends WeakReference {
  public final int hash;

  public WeakKeyReference(Object key, ReferenceQueue queue) {
    super(key, queue);
    // Taken now, because get() may return null later; a null key throws here.
    this.hash = key.hashCode();
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (other instanceof WeakKeyReference) {
      Object anotherKey = ((WeakKeyReference) other).get();
      Object thisKey = this.get();
      // Once both referents are cleared, two distinct references are compared through isEqual with
      // two nulls.
      return ObjectsUtil.areEqual(anotherKey, thisKey);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return hash;
  }
}
