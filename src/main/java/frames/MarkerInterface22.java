/*
 * Member-less marker interface; implementing it adds no methods or behavior.
 */
package frames;

public interface MarkerInterface22 {}
