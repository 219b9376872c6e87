package frames;

/**
 * Keeps the BiFunction2 it is given as a final field; the base class is kotlinx.coroutines.flow.a.
 */
public final class SharedFlowWrapper extends kotlinx.coroutines.flow.a {
    public final kotlin.jvm.functions.Function2 source;

    public SharedFlowWrapper(kotlin.jvm.functions.Function2 biFunction2) {
        this.source = biFunction2;
    }
}
