package frames;

import android.content.Context;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;

public final class SubMenuAwareMenu extends MenuBuilder {
    @Override
    public final SubMenu addSubMenu(int i, int i2, int i3, CharSequence charSequence) {
        MenuEntry entry = a(i, i2, i3, charSequence);
        SubMenuBuilder subMenu = new NestedSubMenu(this.b, this, entry);
        entry.subMenu = subMenu;
        subMenu.setHeaderTitle(entry.title);
        return subMenu;
    }

    public SubMenuAwareMenu(Context context) {
        super(context);
    }
}
