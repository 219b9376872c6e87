/*
 * Holds an insertion-ordered listener set, initially empty, for one MediaRouteSelector owner.
 */
package frames;

import java.util.LinkedHashSet;

public final class ListenerRegistry {
    public final LinkedHashSet listeners;
    public final MediaRouteSelector owner;

    public ListenerRegistry(MediaRouteSelector mediaRouteSelector) {
        this.owner = mediaRouteSelector;
        this.listeners = new LinkedHashSet<>();
    }
}
