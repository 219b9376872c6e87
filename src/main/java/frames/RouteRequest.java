/*
 * One entry of the home page's categories and tools: the path it opens (HomeItemClickListener
 * routes by it), its key, and its badge, the red point that the badge loader sets (DispatchHandler
 * kind 27) and a tap clears; ToolManager's entries also carry their icon, title and type.
 */
package frames;

public final class RouteRequest {
    public String path;
    public String key;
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
