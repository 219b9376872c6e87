/*
 * The home categories' badges, keyed by category number, and whether a load is still out; the
 * result goes to callback (DispatchHandler kind 27).
 */
package frames;

import java.util.HashMap;

public final class BadgeLoader {
    public final HashMap badges = new HashMap();
    public Object callback;
    public boolean loading;
}
