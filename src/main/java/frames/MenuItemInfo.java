package frames;

/** One entry of a popup menu: its id and the string resource of its title. */
public class MenuItemInfo {
    private final int id;
    private final int titleRes;

    public MenuItemInfo(int id, int titleRes) {
        this.id = id;
        this.titleRes = titleRes;
    }

    public int getId() {
        return id;
    }

    public int getTitleRes() {
        return titleRes;
    }
}
