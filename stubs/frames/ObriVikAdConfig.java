/*
 * Stand-in for an ad that the ObriVik ad SDK hands back (an ad service, not rebuilt; its loads
 * never fill, so none is ever made).
 */
package frames;

public class ObriVikAdConfig {
}
