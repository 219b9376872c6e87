package frames;

import android.os.Handler;
import android.view.View;

/**
 * A drawer row's action, run now or once the drawer has closed (DispatchHandler kind 20, messages
 * 102 and 101): mode 0 is the row's tap, mode 1 its long press.
 */
public final class DrawerItemAction implements DrawerAction {
    public final Handler handler;
    public final DrawerChild item;
    public final int mode;

    public DrawerItemAction(Handler handler, DrawerChild item, int mode) {
        this.handler = handler;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public void runAction() {
        if (mode == 0) {
            if (item.onClickListener != null) {
                item.onClickListener.onClick((View) null);
            }
        } else if (item.longClickListener != null) {
            item.longClickListener.onLongClick((View) null);
        }
    }
}
