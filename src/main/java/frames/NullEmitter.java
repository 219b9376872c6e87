package frames;

public final class NullEmitter implements kotlinx.coroutines.flow.FlowCollector {
	@Override
	public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
		throw null;
	}
}
