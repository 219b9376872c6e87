/*
 * Stand-in for the Google Cast SDK's media router wrapper (Play services), which its analytics setup passes on;
 * no cast context is ever made here, so it holds nothing.
 */
package frames;

public final class MediaRouterHelper {
}
