package frames;

/** One parsed H.264 slice header slot of an H264Reader: whether its slice type is known and the header complete. */
public final class SliceHeaderData {
    public boolean hasSliceType;
    public boolean isComplete;
}
