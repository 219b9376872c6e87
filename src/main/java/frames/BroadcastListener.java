/*
 * The copy of owner.listeners is taken while holding the owner's monitor and each listener is
 * called after it is released, so changes to the set made during dispatch do not alter the running
 * loop.
 */
package frames;

import java.util.ArrayList;
import java.util.HashSet;

/** Forwards a state change to a snapshot of all listeners registered with the owner. */
public final class BroadcastListener implements CancellationListener {
  public final ListenerRegistry owner;

  public BroadcastListener(ListenerRegistry owner) {
    this.owner = owner;
  }

  @Override
  public final void onStateChanged(boolean isCancelled) {
    ResourceUtils.assertMainThread();
    ArrayList listeners;
    synchronized (owner) {
      listeners = new ArrayList<>((HashSet) owner.listeners);
    }
    for (CancellationListener hidden : (ArrayList<CancellationListener>) listeners) {
      hidden.onStateChanged(isCancelled);
    }
  }
}
