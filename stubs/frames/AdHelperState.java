/*
 * Stand-in for the ad SDK helper's state that an AdContainerController keeps (ads are not rebuilt
 * here): no ad is loaded, so it holds nothing.
 */
package frames;

public final class AdHelperState {
}
