package frames;

import java.util.Comparator;

public final class ComparatorWrapper implements Comparator<Object> {
    public final Object first;
    public final int kind;

    public ComparatorWrapper(Object first, int kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (this.kind == 0) {
            // kind 0: the media list of MixedHolder kind 7, by name through its Collator
            return ((java.text.Collator) ((MixedHolder) this.first).extra).compare(
                    ((GalleryItem) a).getDisplayName(), ((GalleryItem) b).getDisplayName());
        }
        // kind 2: the wrapped comparator, then rows by name
        int result = ((Comparator<Object>) this.first).compare(a, b);
        return result != 0 ? result : ((ComponentUiItem) a).name.compareTo(((ComponentUiItem) b).name);
    }
}
