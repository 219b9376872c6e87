/*
 * Stand-in for the office reader's page container (its Word layout engine is a document renderer, absent from
 * the first commit and not rebuilt): the view that shows pages.
 */
package frames;

public interface PageContainer {
}
