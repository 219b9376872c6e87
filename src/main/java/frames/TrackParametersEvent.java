package frames;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

/** Tells a player listener the new track selection parameters. */
public final class TrackParametersEvent implements ListenerSet.Event<Player.Listener> {
    public final TrackSelectionParameters parameters;

    public TrackParametersEvent(TrackSelectionParameters parameters) {
        this.parameters = parameters;
    }

    @Override
    public void invoke(Player.Listener listener) {
        listener.onTrackSelectionParametersChanged(parameters);
    }
}
