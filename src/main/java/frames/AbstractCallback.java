/*
 * Abstract base that makes its subclasses coroutine Flow collectors, adding no members of its own.
 */
package frames;

public abstract class AbstractCallback implements kotlinx.coroutines.flow.FlowCollector {
}
