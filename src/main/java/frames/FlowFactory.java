package frames;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public interface FlowFactory {
    /**
     * Builds a Flow from a StateFlow value.
     */
    Flow createFlow(final StateFlow context);
}
