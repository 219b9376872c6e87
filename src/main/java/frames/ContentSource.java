/*
 * Marker interface that adds no members beyond those of TaggedSource.
 */
package frames;

public interface ContentSource extends TaggedSource {}
