/*
 * A controller's request run on the session (media3's session keeps this task type
 * package-private): it gets the session, the controller and the request's sequence number, and
 * returns the future of its result.
 */
package frames;

public interface ControllerTaskHandler {
    Object execute(MediaSessionCore session, ControllerResult controller, int seq);
}
