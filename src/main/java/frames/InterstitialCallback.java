package frames;

/** Hears what became of a full-screen ad that a screen asked to show. */
public interface InterstitialCallback {
    void onShowFailed();

    void onShown();

    void onClicked();

    void onClose();
}
