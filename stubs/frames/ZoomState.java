/*
 * Stand-in for the zoom image library's zoom state (the library is not served by a registry): the
 * published content size and the engine core.
 */
package frames;

import com.github.drarilio.zoomimage.zoom.internal.b;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ZoomState {
    public final MutableStateFlow contentOriginSizeState = StateFlowKt.MutableStateFlow(null);
    public final b core = new b();
}
