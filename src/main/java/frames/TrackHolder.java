package frames;

// The base of the block holders that SegmentBuffer can keep in its data slot (MediaTrackHolder is
// one): each says whether it keeps a node, which node it builds and whether it is open.
public abstract class TrackHolder {
    public abstract boolean shouldKeep(VisitableBase node);

    public abstract VisitableBase getOutput();

    public abstract boolean isEnabled();
}
