/*
 * Double dispatch: accept hands this element to the visitor's visit overload.
 */
package frames;

public abstract class VisitableElement extends VisitableBase
{
    @Override
    public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
    }
}
