/* The file pages' listener (the host of the main screen's pages): told when a page has loaded and when it shows. */
package frames;

public interface FragmentConfig {
    void onLoaded(BaseFileFragment page, boolean success);

    void notifyPageShown(BaseFileFragment page, boolean shown);
}
