/*
 * Lambda bodies shared under one class and told apart by kind. Kind 26 is ResetParamsDiffResult's
 * lazy description: the names of the flags it has set, joined by ", ".
 */
package frames;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SharedLambdas implements Function0 {
    public final int kind;
    public final Object owner;

    public SharedLambdas(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ResetParamsDiffResult result = (ResetParamsDiffResult) owner;
        List<String> names = new ArrayList<>();
        boolean[] bits = {result.hasBit0, result.hasBit1, result.hasBit2, result.hasBit3, result.hasBit4, result.hasBit5,
                result.hasBit6, result.hasBit7, result.hasBit8, result.hasBit9, result.hasBit10, result.hasBit11};
        for (int i = 0; i < bits.length; i++) {
            if (bits[i]) {
                names.add("hasBit" + i);
            }
        }
        return String.join(", ", names);
    }
}
