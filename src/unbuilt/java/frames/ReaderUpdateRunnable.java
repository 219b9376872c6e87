/*
 * Runs one UI step on a ReaderController chosen by mode and skips it once the controller is
 * closed: a zoom change followed by a refresh, a refresh alone for modes 1 and 2, a toolbar status
 * update, or, for any other mode, an indicator update.
 */
package frames;

/**
 * Simple action performer.
 */
public final class ReaderUpdateRunnable implements Runnable{

	public final ReaderController owner;
	public final int mode;
	
	public ReaderUpdateRunnable(ReaderController dlg, int mode){
		this.mode = mode;
		owner = dlg;
	}
	
	@Override
	public void run() {
		switch(mode){
			case 0:
				// Change zoom
				if (!owner.closed) {
					owner.host.readerView.changeZoom();
                    owner.refreshView();
				}
				break;
			case 1:
				if (!owner.closed) {
                    owner.refreshView();
				}
				break;
			case 2:
				if (!owner.closed) {
                    owner.refreshView();
				}
				break;
			case 3:
				// Update toolbar status
                if (!owner.closed) {
                    owner.host.readerView.updateToolsbarStatus();
                }
				break;
			default:
				if(!owner.closed) {
					owner.toolbar.indicator.update();
					break;
				}
		}
	}
}
