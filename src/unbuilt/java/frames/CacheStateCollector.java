/*
 * Copies values from an incoming state object into the flows of a ZoomStateViewModel and returns
 * Unit, with kind choosing which set of flows to update. Kind 0 updates the enabled, info, status
 * and active flows; any other kind updates the size, region, count and tiles flows.
 */
package frames;

import kotlin.Unit;

public final class CacheStateCollector implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final ZoomStateViewModel viewModel;

    public CacheStateCollector(ZoomStateViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override // frames.ObjectFunction
    public final Object invoke(Object o) {
        // The argument must be of this state type, or the cast throws ClassCastException.
        com.github.drarilio.zoomimage.subsampling.internal.a state = (com.github.drarilio.zoomimage.subsampling.internal.a) o;
        switch (this.kind) {
            case 0: {
                ZoomStateViewModel model = this.viewModel;
                kotlinx.coroutines.flow.b0 enabledFlow = model.enabledFlow;
                Boolean enabled = state.v;
                enabledFlow.p(null, enabled);
                model.infoFlow.o(state.u);
                model.statusFlow.o(state.A);
                kotlinx.coroutines.flow.b0 activeFlow = model.activeFlow;
                Boolean active = state.r;
                activeFlow.p(null, active);
                return Unit.INSTANCE;
            }
            default: {
                ZoomStateViewModel model = this.viewModel;
                model.sizeFlow.o(state.x);
                model.regionFlow.o(state.w);
                kotlinx.coroutines.flow.b0 countFlow = model.countFlow;
                Integer count = state.y;
                countFlow.p(null, count);
                model.tilesFlow.o(state.z);
                return Unit.INSTANCE;
            }
        }
    }
}
