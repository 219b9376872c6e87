package frames;

/**
 * Something that holds items a list shows.
 */
public interface ItemSource {
}
