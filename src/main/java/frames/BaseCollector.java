/*
 * Abstract base for flow collectors that adds nothing, leaving emit to subclasses.
 */
package frames;

public abstract class BaseCollector implements kotlinx.coroutines.flow.FlowCollector {
}
