/*
 * Empty marker interface declaring no methods, so implementers inherit no behavior.
 */
package frames;

public interface MarkerInterface8 {}
