/*
 * Adapts one of three static TransMap helpers to BiFunction, chosen by mode: 0 calls a, 1 calls d,
 * any other value calls b, each given the map, the wrapped function and the key and value passed
 * to apply.
 */
package frames;

import cn.hutool.core.map.TransMap;

import java.util.function.BiFunction;

public final class TransMapApplier implements BiFunction {

    public final int mode;

    public final TransMap map;

    public final BiFunction function;

    public TransMapApplier(TransMap map, BiFunction function, int mode) {
        this.mode = mode;
        this.map = map;
        this.function = function;
    }

    @Override
    public final Object apply(Object newKey, Object newValue) {
        switch (mode) {
            case 0:
                return TransMap.a(map, function, newKey, newValue);
            case 1:
                return TransMap.d(map, function, newKey, newValue);
            default:
                return TransMap.b(map, function, newKey, newValue);
        }
    }
}
