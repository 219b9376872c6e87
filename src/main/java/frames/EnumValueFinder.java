/*
 * Declares one lookup that maps an integer number to its EnumValue.
 */
package frames;

/**
 * Looks up an enum value by its number.
 */
public interface EnumValueFinder {
    EnumValue findValueByNumber(int number);
}
