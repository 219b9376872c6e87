/*
 * Implements double dispatch by passing this node to the visitor's matching visit.
 */
package frames;

public final class AcceptingNode2 extends VisitableBase {
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
