package frames;

public final class NullEmitter implements FlowEmitter {
	@Override
	public final Object emit(Object obj, SuspendContinuation continuation) {
		throw null;
	}
}
