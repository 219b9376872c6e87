/*
 * Double dispatch: accept hands this node to visitor.visit, and subclasses cannot override that.
 */
package frames;

public abstract class VisitableNode extends BaseNode {

  @Override
  public final void accept(NodeVisitor visitor) {
    visitor.visit(this);
  }
}
