/*
 * Checks a controller's request against its allowed commands before running it. A controller that
 * is no longer connected is dropped silently, a denied command gets a SessionResult of -4 through
 * sendResult, and an allowed one goes to successHandler.
 */
package frames;

import androidx.media3.session.SessionResult;

public final class DeferredRequestTask implements Runnable
{
  public final ControllerTaskHandler successHandler;
  public final MediaSessionCore callback;
  public final int index;
  public final ControllerResult request;
  public final androidx.media3.session.SessionCommand target;
  public final int slot;
  public final ControllerHolder owner;
  
  public DeferredRequestTask(final ControllerHolder owner, final ControllerResult request, final androidx.media3.session.SessionCommand target, final MediaSessionCore callback, final int index, final int slot, final ControllerTaskHandler successHandler) {
    this.owner = owner;
    this.request = request;
    this.target = target;
    this.callback = callback;
    this.index = index;
    this.slot = slot;
    this.successHandler = successHandler;
  }
  
  @Override
  public final void run() {
    if (!this.owner.connectedControllers.isConnected(this.request)) {
      return;
    }
    // A non-null target means a session command is checked; otherwise slot is checked as a player
    // command, so slot only matters when target is null.
    if (this.target != null) {
        if (!this.owner.connectedControllers.hasSessionCommand(this.request, this.target)) {
          ControllerHolder.sendResult(this.callback, this.request, this.index, new SessionResult(-4));
          return;
        }
    }
    else if (!this.owner.connectedControllers.hasPlayerCommand(this.request, this.slot)) {
      ControllerHolder.sendResult(this.callback, this.request, this.index, new SessionResult(-4));
      return;
    }
    this.successHandler.execute(this.callback, this.request, this.index);
  }
}
