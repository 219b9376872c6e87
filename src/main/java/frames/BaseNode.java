package frames;

/** A node of a document tree, which hands itself to a NodeVisitor. */
public abstract class BaseNode {
    public abstract void accept(NodeVisitor visitor);

    /** The node's own values in words; a node without any gives "". */
    public String describe() {
        return "";
    }
}
