/*
 * Empty abstract type with no members, used only as a common supertype.
 */
package frames;

public abstract class AbstractMarker {
}
