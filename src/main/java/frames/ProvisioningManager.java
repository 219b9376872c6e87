/*
 * Provisions the DRM device for the sessions that wait on it: primary holds the waiting sessions,
 * secondary the one whose provisioning request is out.
 */
package frames;

import java.util.HashSet;
import java.util.Iterator;

public final class ProvisioningManager {
    public final HashSet primary = new HashSet();
    public DrmSession secondary;

    /** Provisioning failed: every waiting session fails with it. */
    public void onProvisionError(Exception error, boolean thrownByDrm) {
        secondary = null;
        HashSet waiting = new HashSet(primary);
        primary.clear();
        Iterator iterator = waiting.iterator();
        while (iterator.hasNext()) {
            ((DrmSession) iterator.next()).onError(error, thrownByDrm);
        }
    }

    /** A session needs provisioning; the first one to ask sends the request. */
    public void provisionRequired(DrmSession session) {
        primary.add(session);
        if (secondary == null) {
            secondary = session;
            session.provision();
        }
    }
}
