/*
 * Maps the ordinals of hutool's ReferenceUtil.ReferenceType to case numbers at class load, WEAK to
 * 1 and SOFT to 2; any other constant, or one missing at runtime, stays 0.
 */
package frames;

import cn.hutool.core.util.ReferenceUtil;

public abstract class ReferenceTypeSwitchMap {
    public static final int[] $SwitchMap$cn$hutool$core$util$ReferenceUtil$ReferenceType = new int[ReferenceUtil.ReferenceType.values().length];

    static {
        try {
            $SwitchMap$cn$hutool$core$util$ReferenceUtil$ReferenceType[ReferenceUtil.ReferenceType.WEAK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$cn$hutool$core$util$ReferenceUtil$ReferenceType[ReferenceUtil.ReferenceType.SOFT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
    }
}
