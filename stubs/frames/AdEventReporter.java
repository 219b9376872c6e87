/*
 * Stand-in for the ad SDK's event reporter (ads and their analytics are not rebuilt here): the
 * AppLovin listener in MixedHolder hands it each ad event; nothing is reported.
 */
package frames;

public class AdEventReporter {
    /** Whether the shown ad was clicked. */
    public boolean clicked;

    public void markClicked() {
        clicked = true;
    }

    public void reportClicked() {
    }

    public void reportShowFailed() {
    }

    public void reportShown() {
    }

    public void reportClosed() {
    }

    public void reportLoadFailed(String unitName, String reason) {
    }

    public void reportLoaded() {
    }
}
