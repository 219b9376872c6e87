/*
 * Empty marker interface with no methods; implementing it only tags a type.
 */
package frames;

public interface EmptyMarker5
{
}
