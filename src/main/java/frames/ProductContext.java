/*
 * The product context of a logged event (Firebase datatransport's CCT log request), which
 * OriginAssociatedProductEncoder writes; ProductContextValue is its one kind.
 */
package frames;

public abstract class ProductContext {
}
