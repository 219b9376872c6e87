/*
 * Holds a path dialog's picker for the callback that sets its path (MixedHolder's setPath).
 */
package frames;

public final class PathPickerHolder {
    public final PathPicker picker;

    public PathPickerHolder(PathPicker picker) {
        this.picker = picker;
    }
}
