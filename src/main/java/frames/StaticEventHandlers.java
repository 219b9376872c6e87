/*
 * Event-bus handlers that hold no screen, one per kind. Kind 3 hears aloud_state, the read-aloud
 * service's state: the PDF screen reads nothing aloud, so nothing visible changes.
 */
package frames;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StaticEventHandlers implements Function1<Object, Unit> {
    public final int kind;

    public StaticEventHandlers(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
