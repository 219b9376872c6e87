package frames;

import java.util.Comparator;

public final class ComponentItemComparator implements Comparator<Object> {
    public final int kind;

    public ComponentItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        ComponentUiItem first = (ComponentUiItem) a;
        ComponentUiItem second = (ComponentUiItem) b;
        if (this.kind == 19) {
            // largest first
            return Long.compare(second.size, first.size);
        }
        // kind 20: by name
        return first.name.compareTo(second.name);
    }
}
