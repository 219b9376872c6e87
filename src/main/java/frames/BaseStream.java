/*
 * What a flow hands its values to: kotlinx.coroutines' FlowCollector (emit, a suspending call).
 */
package frames;

public interface BaseStream extends kotlinx.coroutines.flow.FlowCollector {
}
