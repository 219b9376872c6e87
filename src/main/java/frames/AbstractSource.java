/*
 * Abstract base type for classes that act as kotlinx.coroutines flow collectors.
 */
package frames;

public abstract class AbstractSource implements kotlinx.coroutines.flow.FlowCollector {}
