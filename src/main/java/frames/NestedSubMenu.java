/*
 * The sub-menu that SubMenuAwareMenu.addSubMenu hangs under one of its items; a change of its items
 * is a change of the parent menu's too, so the parent's views are refreshed with it.
 */
package frames;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

public class NestedSubMenu extends SubMenuBuilder {
    public NestedSubMenu(Context context, MenuBuilder parent, MenuItemImpl item) {
        super(context, parent, item);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        super.onItemsChanged(structureChanged);
        ((MenuBuilder) getParentMenu()).onItemsChanged(structureChanged);
    }
}
