/*
 * A final visitable node that passes itself to the visitor's visit method.
 */
package frames;

public final class AcceptingNode extends VisitableBase {
	@Override
	public final void accept(NodeVisitor visitor) {
		visitor.visit(this);
	}
}
