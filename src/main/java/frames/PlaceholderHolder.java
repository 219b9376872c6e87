/*
 * Empty final class with no members; it holds no state and has no behavior.
 */
package frames;

public final class PlaceholderHolder {}
