package frames;

/** Menu rows that can show their icons beside their titles. */
public class IconMenuItemList extends MenuItemList {
    public boolean iconsVisible;

    public IconMenuItemList(Runnable onChange) {
        super(onChange);
    }

    public void setIconsVisible(boolean visible) {
        iconsVisible = visible;
    }
}
