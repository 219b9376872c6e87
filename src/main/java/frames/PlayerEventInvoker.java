/*
 * Delivers a position discontinuity between two captured position snapshots to an
 * ExoEventListener, with the reason code fixed by the mode chosen at construction.
 */
package frames;

import androidx.media3.common.Player;

public final class PlayerEventInvoker implements ConsumerFunction {
    public final Player.PositionInfo first;
    public final Player.PositionInfo second;
    public final int mode;

    public PlayerEventInvoker(Player.PositionInfo playerStateHolder, Player.PositionInfo playerStateHolder2, int i) {
        this.mode = i;
        this.first = playerStateHolder;
        this.second = playerStateHolder2;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.mode;
        // first is passed as the old position and second as the new one.
        Player.PositionInfo last = this.second;
        Player.PositionInfo lastPlayerState = this.first;
        ExoEventListener listener = (ExoEventListener) obj;
        // Each branch calls both onPositionDiscontinuity overloads with the same reason code: mode
        // 0 uses 4, mode 1 uses 0 and any other mode uses 1.
        switch (i) {
            case 0:
                listener.onPositionDiscontinuity(4);
                listener.onPositionDiscontinuity(lastPlayerState, last, 4);
                return;
            case 1:
                listener.onPositionDiscontinuity(0);
                listener.onPositionDiscontinuity(lastPlayerState, last, 0);
                return;
            default:
                listener.onPositionDiscontinuity(1);
                listener.onPositionDiscontinuity(lastPlayerState, last, 1);
                return;
        }
    }
}
