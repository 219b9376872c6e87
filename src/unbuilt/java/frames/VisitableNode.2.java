/*
 * Node type that sends itself to the visitor's visit method.
 */
package frames;

public final class VisitableNode extends BaseNode {
   @Override
   public final void accept(NodeVisitor visitor) {
      visitor.visit(this);
   }
}
