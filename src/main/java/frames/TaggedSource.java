/*
 * Marker interface that adds nothing to BaseSource and only gives implementers a separate type.
 */
package frames;

public interface TaggedSource extends BaseSource { }
