/*
 * Empty marker interface that declares no members at all.
 */
package frames;

public interface Marker2 {}
