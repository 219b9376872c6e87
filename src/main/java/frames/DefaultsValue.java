/*
 * The value that DefaultsHolder keeps for Defaults3.
 */
package frames;

public final class DefaultsValue {
}
