/*
 * Posted as a Runnable to refresh a ReaderView, with action choosing the work: sending one control
 * action, or resetting horizontal scroll and invalidating.
 */
package frames;

public final class ViewUpdateTask implements Runnable {

	public final int action;
	public final ReaderView view;

	public ViewUpdateTask(ReaderView view, int action) {
		this.action = action;
		this.view = view;
	}

	@Override
	public final void run() {
		switch(this.action) {
			case 0:
				this.view.controlRef.handleAction(536870922, null);
				return;
			case 1:
				// Unlike action 0, this action tolerates a control that has already been cleared.
				if(this.view.controlRef != null) {
					this.view.controlRef.handleAction(536870922, null);
				}

				return;
			case 2:
				// scrollTo with x = 0 keeps the vertical position and drops any horizontal offset;
				// action 2 does this only in mode 1, while the default action always does it.
				if(this.view.mode == 1) {
					this.view.scrollTo(0, this.view.getScrollY());
				}

				this.view.viewHost.refresh();
				this.view.postInvalidate();
				return;
			default:
				this.view.scrollTo(0, this.view.getScrollY());
				this.view.postInvalidate();
		}
	}
}
