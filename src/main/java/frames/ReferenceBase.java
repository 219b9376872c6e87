/*
 * Empty abstract base with no state or behavior, used only as a shared type.
 */
package frames;

public abstract class ReferenceBase
{
}
