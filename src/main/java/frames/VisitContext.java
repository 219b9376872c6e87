/*
 * The context a visit runs in (VisitorBase.visit).
 */
package frames;

public interface VisitContext {
}
