/*
 * Subclass of VisitableNode that adds no fields or behavior of its own.
 */
package frames;

public final class FrameLayoutHolder extends VisitableNode {
}
