/*
 * Handles a click on a row's arrow by flipping the shared ScanState's active flag, rotating the
 * holder's arrow to match, and passing the manager, state and position to a DeferredCall run
 * through DelayedExecutor. The manager's busy flag is set here and not cleared in this class, so
 * clicks stay ignored until something else resets it.
 */
package frames;

import android.view.View;

public final class ToggleArrowClickListener implements View.OnClickListener {
    public final FileCacheManager manager;
    public final ScanState state;
    public final ArrowViewHolder holder;
    public final int position;
    
    public ToggleArrowClickListener(FileCacheManager manager, ScanState state, ArrowViewHolder holder, int position) {
        this.manager = manager;
        this.state = state;
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public final void onClick(View view) {
        // Ignore further clicks once one is being handled.
        if(this.manager.busy) {
            return;
        }
        this.manager.busy = true;
        ScanState state = this.state;
        boolean wasActive = state.active;
        state.active = !wasActive;
        ArrowViewHolder holder = this.holder;
        // wasActive is the value before the flip: becoming active turns the arrow to -90 degrees,
        // becoming inactive turns it to 90.
        if(!wasActive) {
            holder.arrow.setRotation(-90.0f);
        } else {
            holder.arrow.setRotation(90.0f);
        }
        DelayedExecutor.run(new DeferredCall(this.manager, this.state, this.position, 3));
    }
}
