/*
 * One entry of the home screen's tools: the path it opens, its key, its red-point state and the
 * badge that the badge loader sets; ToolManager's entries also carry their icon, title and type.
 */
package frames;

public final class RouteRequest {
    public String path;
    public String key;
    public ConfigState state;
    public ConfigState badge;
    public int iconRes;
    public int titleRes;
    public int type;

    public RouteRequest() {
    }

    public RouteRequest(String path, int iconRes, int titleRes, String key, int type) {
        this.path = path;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.key = key;
        this.type = type;
    }
}
