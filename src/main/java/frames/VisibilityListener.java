package frames;

/**
 * Receives the AppDialog in separate callbacks for show and hide.
 */
public interface VisibilityListener {
    void onShow(AppDialog dialog);

    void onHide(AppDialog dialog);
}
