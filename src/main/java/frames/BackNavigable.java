package frames;

/**
 * A screen that can be asked to go back, as the back key would.
 */
public interface BackNavigable {
    void goBack();
}
