/*
 * Stand-in for the Google Cast SDK's device discovery manager (Play services), which its analytics setup passes on;
 * no cast context is ever made here, so it holds nothing.
 */
package frames;

public final class DiscoveryManager {
}
