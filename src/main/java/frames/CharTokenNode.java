/*
 * Visitor-dispatched node holding a token index and a delimiter character.
 */
package frames;

public final class CharTokenNode extends BaseNode {
	public int tokenIndex;
	public char delimiter;
 	@Override
	public final void accept(NodeVisitor visitor) {
        visitor.visit(this);
	}
}
