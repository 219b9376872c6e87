package frames;

/**
 * Marker interface with no members.
 */
public interface EmptyMarker3 {}
