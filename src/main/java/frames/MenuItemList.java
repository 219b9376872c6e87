package frames;

import java.util.ArrayList;

/** The rows of a MenuListView; each change redraws the list. */
public class MenuItemList extends ArrayList<PopupMenuItem> {
    private final Runnable onChange;

    public MenuItemList(Runnable onChange) {
        this.onChange = onChange;
    }

    @Override
    public boolean add(PopupMenuItem item) {
        boolean added = super.add(item);
        onChange.run();
        return added;
    }

    @Override
    public void clear() {
        super.clear();
        onChange.run();
    }
}
