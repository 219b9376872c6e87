/*
 * A rewarded ad slot: the ad once loaded, and the listener told when it shows, is clicked and is
 * dismissed.
 */
package frames;

public final class RewardedAdHolder {
    public AdEventListener listener;
    public Object loadedAd;
}
