package frames;

/**
 * Marker type that MarkerInterface13 joins with a function type; it declares no members.
 */
public interface BaseContract {
}
