package frames;

/** Marker type with no members. */
public interface TypeMarker {
}
