/*
 * Memberless final class whose only role is implementing EmptyMarker.
 */
package frames;

public final class EmptyHolder implements EmptyMarker {}
