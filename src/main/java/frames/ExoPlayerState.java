package frames;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;

/**
 * The state a player keeps for its listeners: the player listeners, the analytics collector, the
 * device info, the track selection parameters and the format of the video being rendered.
 */
public final class ExoPlayerState {
    public final ListenerSet<Player.Listener> listeners;
    public final AnalyticsCollector analyticsCollector;
    public final DeviceInfoNotifier deviceInfoState;
    public TrackSelectionParameters trackParameters = TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT;
    public Format videoFormat;

    public ExoPlayerState(Looper looper) {
        this.listeners = new ListenerSet<>(looper, Clock.DEFAULT, (listener, flags) -> { });
        this.analyticsCollector = new AnalyticsCollector(looper);
        this.deviceInfoState = new DeviceInfoNotifier(listeners);
    }
}
