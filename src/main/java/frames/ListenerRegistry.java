/*
 * Holds an insertion-ordered listener set, initially empty, for one MediaRouteSelector owner.
 */
package frames;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class ListenerRegistry {
    public final LinkedHashSet listeners;
    public final MediaRouteSelector owner;

    /** Listeners kept under a key, such as those told of a settings restore's unpacked folder. */
    public static final HashMap<String, SettingsRestoreListener> keyed = new HashMap<>();

    public static SettingsRestoreListener find(String key) {
        synchronized (keyed) {
            return keyed.get(key);
        }
    }

    public ListenerRegistry(MediaRouteSelector mediaRouteSelector) {
        this.owner = mediaRouteSelector;
        this.listeners = new LinkedHashSet<>();
    }
}
