/*
 * Mutable scan progress record that starts active and disabled, with zero counters and no entries
 * list.
 */
package frames;

import java.util.ArrayList;

public final class ScanState extends BaseState {
    public boolean active;
    public int count;
    public boolean enabled = false;
    public ArrayList entries;
    public int index;
    public long offset;
    public int depth;

    public ScanState() {
        this.active = true;
    }
}
