/*
 * Told of each value that a flow emits for a target (SharedFlowEmitter).
 */
package frames;

public interface FlowObserver {
    void onValue(FlowTarget target, FlowValue value);
}
