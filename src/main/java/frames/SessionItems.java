package frames;

/**
 * The playlist items that a media session tells a controller of (ServiceCallback.onItemInserted);
 * no caller reads a member of it yet.
 */
public class SessionItems {
}
