/*
 * The controllers connected to a session with the commands each may send (media3 keeps its
 * manager of these package-private); DeferredRequestTask checks a request against them.
 */
package frames;

import androidx.media3.common.Player;
import androidx.media3.session.SessionCommand;
import androidx.media3.session.SessionCommands;

import java.util.HashMap;
import java.util.Map;

public final class ConnectedControllers {
    private final Map<ControllerResult, SessionCommands> sessionCommands = new HashMap<>();
    private final Map<ControllerResult, Player.Commands> playerCommands = new HashMap<>();

    public synchronized void add(ControllerResult controller, SessionCommands sessionCommands, Player.Commands playerCommands) {
        this.sessionCommands.put(controller, sessionCommands);
        this.playerCommands.put(controller, playerCommands);
    }

    public synchronized boolean isConnected(ControllerResult controller) {
        return sessionCommands.containsKey(controller);
    }

    public synchronized boolean hasSessionCommand(ControllerResult controller, SessionCommand command) {
        SessionCommands commands = sessionCommands.get(controller);
        return commands != null && commands.contains(command);
    }

    public synchronized boolean hasPlayerCommand(ControllerResult controller, int command) {
        Player.Commands commands = playerCommands.get(controller);
        return commands != null && commands.contains(command);
    }
}
