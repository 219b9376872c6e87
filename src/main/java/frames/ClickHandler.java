package frames;

/**
 * Told by a ClickDelegate that its view was clicked.
 */
public interface ClickHandler {
    void onClicked();
}
