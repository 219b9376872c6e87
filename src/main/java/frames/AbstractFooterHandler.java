/*
 * Abstract FlowCollector base with no members; subclasses supply the emit logic.
 */
package frames;

public abstract class AbstractFooterHandler implements kotlinx.coroutines.flow.FlowCollector {
}
