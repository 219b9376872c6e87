/*
 * One named span of a route: a name and value, its start and end, and its raw bytes.
 */
package frames;

public final class RouteSegment {
    public final String name;
    public final String value;
    public final long start;
    public final long end;
    public final byte[] data;

    public RouteSegment(String name, String value, long start, long end, byte[] data) {
        this.name = name;
        this.value = value;
        this.start = start;
        this.end = end;
        this.data = data;
    }
}
