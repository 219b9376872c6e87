/*
 * Single callback that receives a MenuBuilder to prepare.
 */
package frames;

import androidx.appcompat.view.menu.MenuBuilder;

public interface MenuPreparer {
    void onPrepareMenu(MenuBuilder menuBuilder);
}
