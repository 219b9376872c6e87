/*
 * Final subclass of VisitableNode that adds no members of its own.
 */
package frames;

public final class NoOpTask extends VisitableNode  {}
