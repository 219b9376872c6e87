/*
 * One entry of the home screen's tools: the path it opens, its key, its red-point state and the
 * badge that the badge loader sets.
 */
package frames;

public final class RouteRequest {
    public String path;
    public String key;
    public ConfigState state;
    public ConfigState badge;
}
