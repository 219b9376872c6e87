/*
 * When the popup closes, copies the gallery menu's current sort mode and order into the stored
 * display config for the current fragment's root path, saves it, and reapplies the config for that
 * path to the fragment. Type 0 first reopens the gallery at one of two roots chosen by the view
 * type; any other type only updates the sort settings. Both branches cast the stored listener, so
 * it must be a ToolbarActionListener, whose host holds the popup.
 */
package frames;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.selvinex.filemanager.MainActivity;

public final class MenuDismissListener implements PopupMenu.OnDismissListener {
	public final int type;

	public final MenuItem.OnMenuItemClickListener listener;

	public MenuDismissListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener, int i) {
		type = i;
		listener = onMenuItemClickListener;
	}

	@Override
	public final void onDismiss(PopupMenu popupMenu) {
		switch (type) {
			case 0:
				MenuPopup menu = ((ToolbarActionListener) listener).host.popup;
				if (menu.displaySettings.viewType == 0) {
					menu.activity.getCurrentFragment().load("gallery://local/buckets/", null);
				} else {
					menu.activity.getCurrentFragment().load("pic://", null);
				}
				// The fragment is fetched again after the open call, and the config step is
				// skipped when there is no current fragment.
				BaseFileFragment fragment = menu.activity.getCurrentFragment();
				if (fragment != null) {
					String path = fragment.getRootPath();
					DisplaySettings settings = menu.displaySettings;
					int sortMode = settings.sortMode;
					int sortOrder = settings.sortOrder;
					FolderDisplayConfig config = FolderDisplayStore.load(path);
					// Only the sort mode and order are changed, so the rest of the loaded config
					// is saved back as it was loaded.
					config.sortMode = sortMode;
					config.sortOrder = sortOrder;
					FolderDisplayStore.save(config, path, false);
					menu.activity.displayConfigProvider.getClass();
					fragment.applyConfig(DisplayConfigProvider.getConfig(fragment.getRootPath()));
				}
				return;
			default:
				MenuPopup menu2 = ((ToolbarActionListener) listener).host.popup;
				BaseFileFragment fragment2 = menu2.activity.getCurrentFragment();
				if (fragment2 != null) {
					String path2 = fragment2.getRootPath();
					DisplaySettings settings2 = menu2.displaySettings;
					int sortMode2 = settings2.sortMode;
					int sortOrder2 = settings2.sortOrder;
					FolderDisplayConfig config2 = FolderDisplayStore.load(path2);
					config2.sortMode = sortMode2;
					config2.sortOrder = sortOrder2;
					FolderDisplayStore.save(config2, path2, false);
					menu2.activity.displayConfigProvider.getClass();
					fragment2.applyConfig(DisplayConfigProvider.getConfig(fragment2.getRootPath()));
				}
				return;
		}
	}
}
