package frames;

/**
 * Empty marker type with no members that use T.
 */
public final class TypedPlaceholder<T> implements TypeMarker {
}
