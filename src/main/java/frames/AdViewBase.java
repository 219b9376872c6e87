/*
 * Told how a loaded banner's container is to be shown: made visible once the ad is loaded, or
 * hidden; the shown and failed events come from AdCallback.
 */
package frames;

public abstract class AdViewBase extends AdCallback {
    public void updateVisibility() {
    }

    public void hide() {
    }
}
