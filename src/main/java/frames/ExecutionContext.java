package frames;

/**
 * Holds what a piece of work runs with: its owner, context, target and views, the receiver that
 * it registered, or one entry of the mount table (device, mount point and mode, with the mode that
 * it had when read, so that a changed mode can be told).
 */
public class ExecutionContext {

    public Object owner;

    public Object context;

    public Object target;

    public Object executor;

    public Object view;

    public Object pager;

    public Object viewPager;

    public Object receiver;

    public Object filter;

    public Object callbacks;

    public Object hotspotState;

    public Object activity;

    public Object intent;

    public Object uri;

    public Object device;

    public Object mountPoint;

    public Object mode;

    public Object originalMode;

    /** The mount point as the mount list shows it. */
    public Object path;

    /** "" for a read-only mount, else its mode. */
    public Object permission;

    public final int kind;

    public ExecutionContext() {
        this.kind = 0;
    }

    public ExecutionContext(String device, String mountPoint, String mode, int kind) {
        this.device = device;
        this.mountPoint = mountPoint;
        this.mode = mode;
        this.originalMode = mode;
        this.path = mountPoint;
        this.permission = "ro".equals(mode) ? "" : mode;
        this.kind = kind;
    }
}
