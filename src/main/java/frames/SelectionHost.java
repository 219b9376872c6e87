package frames;

/** What a browser page's list tells its page: a tap, a long press, and whether rows are being selected. */
public interface SelectionHost {

    boolean isInSelectionMode();

    void onItemClick(BaseState item);

    void onItemLongClick(int position, BaseState item);
}
