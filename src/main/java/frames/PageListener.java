package frames;

/**
 * Told by a page when the load of its folder has ended, and whether it succeeded.
 */
public interface PageListener {

    void onLoaded(BaseFragment page, boolean success);
}
