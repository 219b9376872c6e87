/*
 * Flow collector that ignores every emitted value and returns UnitValue.INSTANCE at once, shared
 * through INSTANCE.
 */
package frames;

import kotlin.Unit;

public final class NoOpFlowCollector implements FlowValueCollector {

    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        return Unit.INSTANCE;
    }
}
