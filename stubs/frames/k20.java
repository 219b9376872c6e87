/*
 * Stand-in for Firebase Remote Config's config update (SDK internals, not rebuilt): the keys that
 * a realtime fetch changed.
 */
package frames;

import java.util.Collections;
import java.util.Set;

public final class k20 {
    public final Set<String> updatedKeys;

    public k20(Set<String> updatedKeys) {
        this.updatedKeys = Collections.unmodifiableSet(updatedKeys);
    }
}
