/*
 * What a FlowObserver is told a value for.
 */
package frames;

public interface FlowTarget {
}
