/*
 * Extends the AppCompat MenuBuilder so that each sub-menu it adds is a NestedSubMenu bound to this
 * menu and to its newly created item.
 */
package frames;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class SubMenuAwareMenu extends MenuBuilder {
    @Override
    public final SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        MenuItemImpl entry = (MenuItemImpl) addInternal(i, i2, i3, charSequence);
        SubMenuBuilder subMenu = new NestedSubMenu(getContext(), this, entry);
        entry.setSubMenu(subMenu);
        // The header takes the title from the item created by addInternal with the given text.
        subMenu.setHeaderTitle(entry.getTitle());
        return subMenu;
    }

    public SubMenuAwareMenu(Context context) {
        super(context);
    }
}
