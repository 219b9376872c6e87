package frames;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairMapper implements Function1 {
    public final int kind;

    public PairMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        if (kind == 18) {
            // kind 18: the add-location dialog's negative button, which closes it and does no more
            return Unit.INSTANCE;
        }
        if (kind == 11) {
            // kind 11: one entry of a DataMap as "key : value", an array by its elements
            java.util.Map.Entry entry = (java.util.Map.Entry) o;
            Object value = entry.getValue();
            return entry.getKey() + " : " + (value instanceof Object[] ? java.util.Arrays.toString((Object[]) value) : value);
        }
        // kind 12: a requested permission's name and whether it is granted, as a row
        Pair pair = (Pair) o;
        boolean granted = (Boolean) pair.getSecond();
        return new ComponentUiItem(3, 0L, (String) pair.getFirst(), granted ? "GRANTED" : null, null);
    }
}
