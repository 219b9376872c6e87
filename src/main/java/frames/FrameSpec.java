/*
 * Supertype of Frame; declares nothing of its own.
 */
package frames;

public interface FrameSpec {
}
