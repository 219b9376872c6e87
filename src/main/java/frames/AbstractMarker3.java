/*
 * Empty abstract class that declares no state and no behavior.
 */
package frames;

public abstract class AbstractMarker3
{
}
