/*
 * Stand-in for the ad SDK's owner of an ad container (ads are not rebuilt here): the screen or
 * component that an AdContainerController shows banners for. Nothing is asked of it.
 */
package frames;

public interface AdOwner {
}
