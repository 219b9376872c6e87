/*
 * Passes both menu callbacks on to delegate when it is non-null, and onSubMenuSelected returns
 * false when nothing handles the call.
 */
package frames;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Forwards menu callbacks to a delegate when one is set.
 */
public final class MenuCallbackDelegate implements MenuCallback {
	public MenuCallback delegate;

	@Override
	public final void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
		if (delegate != null) {
			delegate.onMenuClosed(menu, allMenusAreClosing);
		}
	}

	@Override
	public final boolean onSubMenuSelected(MenuBuilder subMenu) {
		boolean bSubMenuSelected = false;
		try {
			// Skipping a self-reference stops this method from calling itself without end; any
			// exception or NoSuchMethodError from the delegate is printed and gives false.
			if (delegate != null && delegate != this) {
				bSubMenuSelected = delegate.onSubMenuSelected(subMenu);
			}
		} catch (NoSuchMethodError error) {
			error.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bSubMenuSelected;
	}
}
