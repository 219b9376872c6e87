package frames;

/**
 * A declared component of a package: its class name, state and process ("" for the package's own).
 */
public final class ComponentItem {
    public final String name;
    public final boolean enabled;
    public final boolean exported;
    public final String processName;

    public ComponentItem(String name, boolean enabled, boolean exported, String processName) {
        this.name = name;
        this.enabled = enabled;
        this.exported = exported;
        this.processName = processName;
    }
}
