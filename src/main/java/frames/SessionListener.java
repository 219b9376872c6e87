/*
 * A controller's request run on the session's player (media3's session keeps this task type
 * package-private).
 */
package frames;

public interface SessionListener {
    void onAccept(PlayerSession player, ControllerResult controller);
}
