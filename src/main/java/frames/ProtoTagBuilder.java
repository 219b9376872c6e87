/*
 * Builds the ProtoTag of one field: set tag, then build.
 */
package frames;

public final class ProtoTagBuilder {
    public int tag;

    public static ProtoTagBuilder newBuilder() {
        return new ProtoTagBuilder();
    }

    public ProtoTagValue build() {
        return new ProtoTagValue(tag);
    }
}
