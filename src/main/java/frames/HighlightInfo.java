package frames;

/** The text highlight of a document view. */
public interface HighlightInfo {
}
