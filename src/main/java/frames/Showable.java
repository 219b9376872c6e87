/*
 * Something loaded that can be shown, such as an interstitial ad (InterstitialShowAction).
 */
package frames;

public interface Showable {
    void show();
}
