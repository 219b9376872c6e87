package kotlinx.coroutines.flow.internal

import frames.FlowCollector

internal abstract class ChannelFlowOperator<T> {
    /**
     * Subclasses emit into the collector here; the undispatched block below delegates to it.
     */
    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Block run in the undispatched context: collects this operator's flow into the given collector
    internal fun collectWithContextUndispatched(): suspend (FlowCollector<T>) -> Unit =
        { collector -> flowCollect(collector) }
}
