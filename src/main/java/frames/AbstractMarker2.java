/*
 * Empty abstract type; it declares no state or behaviour of its own.
 */
package frames;

public abstract class AbstractMarker2 {
}
