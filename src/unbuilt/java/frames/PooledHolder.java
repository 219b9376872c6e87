/*
 * Base for content items that hold data in one of two shapes, recorded in kind. Kind 0 starts with
 * a fresh LinkNode, and kind 1 holds a UriByteRange with a start and end. getText and getType return
 * null and -1 unless a subclass overrides them.
 */
package frames;

public abstract class PooledHolder implements ContentItem {
    public final int kind;
    public Object data;
    public long start;
    public long end;

    public PooledHolder() {
        this.kind = 0;
        this.data = new LinkNode();
    }

    public PooledHolder(final UriByteRange data, final long start, final long end) {
        this.kind = 1;
        this.data = data;
        this.start = start;
        this.end = end;
    }

    public UriByteRange resolveValue(final BaseMediaSource baseMediaSource) {
        return (UriByteRange)this.data;
    }

    @Override
    public void dispose() {
        // A second dispose finds data null and does nothing.
        final LinkNode data = this.data instanceof LinkNode ? (LinkNode)this.data : null;
        if (data != null) {
            data.payload = null;
            data.previous = null;
            data.next = null;
            this.data = null;
        }
    }

    @Override
    public String getText() {
        return null;
    }

    @Override
    public short getType() {
        return -1;
    }

    @Override
    public String toString() {
        final int kind = this.kind;
        switch (kind) {
            default: {
                return super.toString();
            }
            case 0: {
                // For example, start 0, end 5 and text "ab" give "[0, 5]", then a fullwidth colon,
                // then "ab".
                return "[" + start + ", " + end + "]\uff1a" + getText();
            }
        }
    }
}
