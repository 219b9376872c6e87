/*
 * The track groups of a piece of media, in order.
 */
package frames;

import java.util.List;

public final class TracksInfo {
    public final List groups;

    public TracksInfo(List groups) {
        this.groups = groups;
    }
}
