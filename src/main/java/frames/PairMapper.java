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
        // kind 12: a requested permission's name and whether it is granted, as a row
        Pair pair = (Pair) o;
        boolean granted = (Boolean) pair.getSecond();
        return new ComponentUiItem(3, 0L, (String) pair.getFirst(), granted ? "GRANTED" : null, null);
    }
}
