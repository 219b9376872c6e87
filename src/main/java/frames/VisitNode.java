/*
 * A node a visitor processes (VisitorBase.process).
 */
package frames;

public interface VisitNode {
}
