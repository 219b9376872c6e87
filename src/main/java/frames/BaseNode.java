package frames;

/** A node of a document tree, which hands itself to a NodeVisitor. */
public abstract class BaseNode {
    public abstract void accept(NodeVisitor visitor);
}
