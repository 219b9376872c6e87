package frames;

/**
 * One row of a detail list: a component, permission or native library.
 */
public final class ComponentUiItem {
    public final int type;
    public final long size;
    public final String name;
    public final String status;
    public final String process;

    public ComponentUiItem(int type, long size, String name, String status, String process) {
        this.type = type;
        this.size = size;
        this.name = name;
        this.status = status;
        this.process = process;
    }
}
