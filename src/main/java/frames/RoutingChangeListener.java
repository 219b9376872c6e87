/*
 * Forwards audio routing changes to the owner as a task on DelayedExecutor, but only while the
 * owner has a routing listener set.
 */
package frames;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public RoutingChangeListener(ConsentOwner owner) {
        this.owner = owner;
    }

    @Override
    public void onRoutingChanged(AudioRouting it) {
        if ((RoutingChangeListener) this.owner.routingListener != null) {
            DelayedExecutor.execute(new TaskRunnable8(20, this.owner, it));
        }
    }

    public final ConsentOwner owner;


}
