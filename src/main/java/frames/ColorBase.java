package frames;

/**
 * Base of the values that a paint or holder carries.
 */
public abstract class ColorBase {
}
