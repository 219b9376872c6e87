/*
 * What a visitor visits (VisitorBase.visit).
 */
package frames;

public interface VisitTarget {
}
