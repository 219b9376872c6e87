/*
 * Memberless abstract FlowCollector base; concrete subclasses define how emitted values are
 * handled.
 */
package frames;

public abstract class AbstractSubscriptionHandler implements kotlinx.coroutines.flow.FlowCollector {
}
