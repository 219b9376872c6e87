package frames;

/**
 * The page's title bridge: {@link VideoWebFragment} hands it "http://win-title/" URLs that carry the
 * page title. Nothing in the program sets one, so the title stays on the page entry alone.
 */
public interface TitleBridge {
    void loadUrl(String url, boolean replace);
}
