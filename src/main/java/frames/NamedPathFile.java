/*
 * A named element whose path is the parent path joined to a route's name, with the name itself
 * taken from that route.
 */
package frames;

public final class NamedPathFile extends FeatureBase {
    public final RouteInfo source;
    public NamedPathFile(String path, RouteInfo source) {
        // For example, path "dir" and a route named "a" give "dir/a"; source is read here, so a
        // null source throws.
        super(StringUtils.builderOf(path, "/").append(source.name).toString());
        setName(source.name);
        this.source = source;
    }

    @Override
    public final String getName() {
        RouteInfo source = this.source;
        // The route's name wins, and the inherited name is used only when source is null.
        return source != null ? source.name : super.getName();
    }
}
