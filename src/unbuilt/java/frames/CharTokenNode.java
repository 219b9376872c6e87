package frames;

public final class CharTokenNode extends SyntaxNode {
	public int tokenIndex;
	public char delimiter;
 	@Override
	public final void accept(NodeVisitor visitor) {
        visitor.visitCharToken(this);
	}
}
