/*
 * The API implementations a script can require, by name: each name maps to the Callable that
 * builds its implementation (RequireFunction builds and caches them).
 */
package frames;

import java.util.HashMap;

public final class ApiRegistry {
    public final HashMap factories = new HashMap();
}
