/*
 * Stand-in for the zoom image library's state holder (the library is not served by a registry):
 * the zoom states of one image view; TaskRunnable5 kind 20 hands it to the library's reset task.
 */
package frames;

public final class ZoomStateHolder {
}
