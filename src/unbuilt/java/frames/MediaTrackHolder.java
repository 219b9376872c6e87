/*
 * TrackHolder whose output is an ItemNode and whose segment choice depends on blank lines and an
 * indent threshold set by delay. createSeekSegment() also records in enabled whether the active
 * holder's output is a ContentNode or an ItemNode, and shouldKeep() then clears compact on a
 * GroupNode parent.
 */
package frames;

public final class MediaTrackHolder extends TrackHolder {
    public final int delay;
    public boolean enabled;
    public final ItemNode output = new ItemNode();

    public MediaTrackHolder(int delay) {
        super();
        this.delay = delay;
    }

    @Override // frames.TrackHolder
    public final boolean shouldKeep(VisitableBase node) {
        if (enabled) {
            VisitableBase head = (VisitableBase) output.parent;
            if (head instanceof GroupNode) {
                ((GroupNode) head).compact = false;
            }
        }
        // Always keeps the node; the flag only affects the parent's compact setting.
        return true;
    }

    @Override // frames.TrackHolder
    public final VisitableBase getOutput() {
        return output;
    }

    @Override // frames.TrackHolder
    public final boolean isEnabled() {
        return true;
    }

    @Override // frames.TrackHolder
    public final SeekSegment createSeekSegment(ScanState seekSpan) {
        if (seekSpan.blank) {
            BaseNode tail = (BaseNode) output.firstChild;
            if (tail != null) {
                VisitableBase active = seekSpan.activeHolder().getOutput();
                enabled = (active instanceof ContentNode) || (active instanceof ItemNode);
                // Only a blank line reaches here, and only after the output has a first child.
                return SeekSegment.atIndex(seekSpan.nextIndex);
            }
        } else if (seekSpan.indent >= delay) {
            // Example: delay 4 with column 2 and indent 5 gives a segment at column 6.
            return new SeekSegment(-1, seekSpan.column + delay, false);
        }
        return null;
    }
}
