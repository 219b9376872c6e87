package frames;

public final class PlayerEventInvoker implements ConsumerFunction {
    public final PlayerStateHolder first;
    public final PlayerStateHolder second;
    public final int mode;

    public PlayerEventInvoker(PlayerStateHolder playerStateHolder, PlayerStateHolder playerStateHolder2, int i) {
        this.mode = i;
        this.first = playerStateHolder;
        this.second = playerStateHolder2;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.mode;
        PlayerStateHolder last = this.second;
        PlayerStateHolder lastPlayerState = this.first;
        ExoEventListener listener = (ExoEventListener) obj;
        switch (i) {
            case 0:
                listener.onPositionDiscontinuity(4);
                listener.onPositionChanged(lastPlayerState, last, 4);
                return;
            case 1:
                listener.onPositionDiscontinuity(0);
                listener.onPositionChanged(lastPlayerState, last, 0);
                return;
            default:
                listener.onPositionDiscontinuity(1);
                listener.onPositionChanged(lastPlayerState, last, 1);
                return;
        }
    }
}
