/*
 * Stand-in for the Google ads SDK banner load listener (see BannerAdLoader): the loader it reports
 * for.
 */
package frames;

public final class BannerLoadListener {
    public final BannerAdLoader loader;

    public BannerLoadListener(BannerAdLoader loader) {
        this.loader = loader;
    }
}
