/*
 * The visitor that VisitorBase hands out by default: it does nothing with a node.
 */
package frames;

public final class VisitorDefaults extends VisitorBase {
    @Override
    public void process(VisitNode node) {
    }
}
