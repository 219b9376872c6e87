/*
 * Flow collector that casts each emitted value to FlowValue and forwards it to the owner together
 * with the stored target. Returning Unit means emit finishes without suspending.
 */
package frames;

public final class SharedFlowEmitter implements BaseStream {
    public final FlowObserver owner;
    public final FlowTarget target;

    public SharedFlowEmitter(FlowObserver owner, FlowTarget target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        this.owner.onValue(this.target, (FlowValue) value);
        return kotlin.Unit.INSTANCE;
    }
}
