/*
 * The menu callback of an action mode or action menu: the implementers' onMenuItemSelected and
 * onMenuModeChange are appcompat's MenuBuilder.Callback.
 */
package frames;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ActionModeCallbackWrapper extends MenuBuilder.Callback {
}
