package frames;

/**
 * Marker interface with no members; only the type itself carries meaning.
 */
public interface EmptyMarker4 {
}
