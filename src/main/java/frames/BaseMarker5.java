/*
 * Empty abstract class that declares no fields or methods.
 */
package frames;

public abstract class BaseMarker5 {
}
