/*
 * A ContentItem subtype that always reports type code 5 and carries a mutable ContentData payload.
 */
package frames;

public final class TypedContentItem extends ContentItem {
    public ContentData payload;

    @Override
    public final short getType() {
        return 5;
    }
}
