package frames;

/** Told when the bookmarks have changed (the drawer's UiThreadRunner reloads them). */
public interface RefreshListener {
    void onRefresh();
}
