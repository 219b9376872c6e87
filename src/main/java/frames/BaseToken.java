/*
 * An empty abstract base class that declares no members.
 */
package frames;

public abstract class BaseToken {
}
