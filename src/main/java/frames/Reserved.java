/*
 * Empty package-private final class with no members or behaviour.
 */
package frames;

final class Reserved {}
