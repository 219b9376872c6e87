/*
 * A Flow that relays its upstream to a collector in one of two ways, chosen by mode. Mode 0 skips
 * null values and forwards the rest unchanged; any other mode hands collection to a
 * CollectorWrapper built around the collector.
 */
package frames;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAdapter implements Flow {
	public final Flow upstream;
	public final int mode;

	public FlowAdapter(Flow upstream, int mode) {
		this.mode = mode;
		this.upstream = upstream;
	}

	@Override
	public Object collect(FlowCollector baseStream, Continuation continuation) {
		int mode = this.mode;
		Unit unit = Unit.INSTANCE;
		Flow upstream = this.upstream;
		if (mode != 0) {
			Object o = upstream.collect(new com.github.obrivik.utils.CollectorWrapper(baseStream), continuation);
			// A suspended upstream returns COROUTINE_SUSPENDED, which must be passed back to the
			// coroutine machinery; otherwise completion is reported as Unit.
			return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
		}
		Object o = upstream.collect((FlowCollector) (value, next) -> value == null ? Unit.INSTANCE : baseStream.emit(value, next), continuation);
		return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
	}

}
