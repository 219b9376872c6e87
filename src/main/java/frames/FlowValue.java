/*
 * A value that a flow emits to a FlowObserver.
 */
package frames;

public interface FlowValue {
}
