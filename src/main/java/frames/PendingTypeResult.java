/*
 * A finished type's report (type and size) kept by the clean screen's activity while its page is
 * away; the page replays it on return.
 */
package frames;

import com.github.lorvono.trash.TrashType;

public final class PendingTypeResult {
    public final TrashType type;
    public final long size;

    public PendingTypeResult(TrashType type, long size) {
        this.type = type;
        this.size = size;
    }
}
