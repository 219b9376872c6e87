/*
 * A dialog that picks a folder: once the picker's path changes, update tells the listener the new
 * path (MixedHolder's setPath).
 */
package frames;

public final class PathDialog {
    public interface Listener {
        void onPathChanged(String path);
    }

    public final PathPicker picker;
    public Listener listener;

    public PathDialog(PathPicker picker) {
        this.picker = picker;
    }

    public void update() {
        if (listener != null) {
            listener.onPathChanged(picker.currentPath);
        }
    }
}
