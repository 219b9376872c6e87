package frames;

/**
 * Told of changes that the file-details view makes.
 */
public interface PropertyListener {
}
