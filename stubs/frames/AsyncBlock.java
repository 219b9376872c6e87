/*
 * Stand-in for an internal type of the Google Mobile Ads SDK (an ad SDK, which no registry serves):
 * a block that the SDK's loader runs off the caller's thread.
 */
package frames;

public interface AsyncBlock {
}
