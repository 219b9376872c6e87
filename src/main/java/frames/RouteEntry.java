/*
 * Immutable holder of a route's group, name, ids and segments.
 */
package frames;

public final class RouteEntry {
    public final String group;
    public final String name;
    public final long[] ids;
    public final RouteSegment[] items;

    public RouteEntry(String group, String name, long[] ids, RouteSegment[] items) {
        this.group = group;
        this.name = name;
        this.ids = ids;
        this.items = items;
    }

    public final String getPath() {
        // For example, group "main" and name "home" give "main/home".
        return this.group + "/" + this.name;
    }
}
