package frames;

/**
 * A node that carries the type it was made with.
 */
public abstract class TypedNode {
    public final Object type;

    public TypedNode(Object type) {
        this.type = type;
    }
}
