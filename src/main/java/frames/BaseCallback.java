/*
 * Common parent of callbacks such as ErrorCallback and BaseListener.
 */
package frames;

public interface BaseCallback {
}
