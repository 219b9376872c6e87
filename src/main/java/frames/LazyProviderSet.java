/*
 * A set of values filled from providers: providers given before values exist wait in providers;
 * once values exists, a new provider's value goes straight in.
 */
package frames;

import java.util.HashSet;
import java.util.Set;

public final class LazyProviderSet {
    public Set values;
    public final Set providers = new HashSet();
}
