package frames;

/** A span that a delete removes whole, as one character (an emoji drawn in place of its text). */
public interface DeletableSpan {
}
