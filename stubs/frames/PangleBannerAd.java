/*
 * Stand-in for the ad library's Pangle banner (ad SDK code, not in the first commit): its state
 * keeps the listener that CallbackAdapter tells of the banner's clicks and impressions. No banner
 * is loaded.
 */
package frames;

public final class PangleBannerAd {
    public static final class State {
        public AdEventListener listener;
    }

    public final State state = new State();
}
