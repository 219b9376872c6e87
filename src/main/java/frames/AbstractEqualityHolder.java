/*
 * Abstract subclass of ObjectsUtil that adds no members.
 */
package frames;

public abstract class AbstractEqualityHolder extends ObjectsUtil {
}
