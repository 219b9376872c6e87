package frames;

/** A location value that a ValueVisitor visits. */
public interface LocationValue {
}
