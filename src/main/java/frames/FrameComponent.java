/*
 * Base of BaseFrame; it adds no members.
 */
package frames;

public abstract class FrameComponent {
}
