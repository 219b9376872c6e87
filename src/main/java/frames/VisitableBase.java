package frames;

/** A block node of a document tree. */
public abstract class VisitableBase extends BaseNode {
}
