package frames;

/**
 * Keeps the BiFunction2 it is given as a final field; the base class is kotlinx.coroutines' AbstractFlow,
 * and collecting runs the block against the collector.
 */
public final class SharedFlowWrapper extends kotlinx.coroutines.flow.AbstractFlow {
    public final kotlin.jvm.functions.Function2 source;

    public SharedFlowWrapper(kotlin.jvm.functions.Function2 biFunction2) {
        this.source = biFunction2;
    }

    @Override
    public Object collectSafely(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return source.invoke(collector, continuation);
    }
}
