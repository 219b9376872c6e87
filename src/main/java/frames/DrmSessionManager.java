/*
 * The DRM sessions that one player holds; a key event for a session id is routed to its session
 * (DispatchHandler kind 6).
 */
package frames;

import java.util.ArrayList;
import java.util.List;

public final class DrmSessionManager {
    public final List sessions = new ArrayList();
}
