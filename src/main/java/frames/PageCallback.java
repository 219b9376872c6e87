/*
 * The title bar's buttons of a cleaner page: the menu button and the back button.
 */
package frames;

public interface PageCallback {
    void onMenuClick();

    void onBackClick();
}
