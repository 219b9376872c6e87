/*
 * Empty interface with no methods, usable only as a type tag.
 */
package frames;

public interface Marker {}
