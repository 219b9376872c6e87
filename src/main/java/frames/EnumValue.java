/*
 * An enum value that an EnumValueFinder looks up by its number.
 */
package frames;

public interface EnumValue {
}
