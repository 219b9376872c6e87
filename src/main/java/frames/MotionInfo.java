/*
 * The motion that a touch handler is updated with.
 */
package frames;

public final class MotionInfo {
}
