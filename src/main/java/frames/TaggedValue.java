/*
 * Immutable pair that keeps an arbitrary value together with its LabelValue tag.
 */
package frames;

public final class TaggedValue {
    public final Object value;
    public final LabelValue tag;

    public TaggedValue(Object value, LabelValue tag) {
        this.value = value;
        this.tag = tag;
    }
}
