package frames;

import android.widget.PopupMenu;

/**
 * The folder popup's close (ToolbarActionListener case 0): the sort mode and order picked in it
 * are kept for the folder that was open when it was tapped, and that page shows them, as
 * MenuDismissListener does for the page's root.
 */
public final class PathPopupListener implements PopupMenu.OnDismissListener {
    public final ToolbarActionListener listener;
    public final String path;
    public final BaseFileFragment fragment;

    public PathPopupListener(ToolbarActionListener listener, String path, BaseFileFragment fragment) {
        this.listener = listener;
        this.path = path;
        this.fragment = fragment;
    }

    @Override
    public void onDismiss(PopupMenu popupMenu) {
        DisplaySettings settings = listener.host.popup.displaySettings;
        FolderDisplayConfig config = FolderDisplayStore.load(path);
        config.sortMode = settings.sortMode;
        config.sortOrder = settings.sortOrder;
        FolderDisplayStore.save(config, path, false);
        fragment.applyConfig(DisplayConfigProvider.getConfig(path));
    }
}
