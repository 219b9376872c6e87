/*
 * Empty marker interface; implementing it adds a type and nothing else.
 */
package frames;

public interface Marker15 {}
