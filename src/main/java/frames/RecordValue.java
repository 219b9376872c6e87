package frames;

/** A record value that a ValueVisitor visits. */
public interface RecordValue {
}
