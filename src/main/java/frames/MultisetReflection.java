/*
 * Holds one accessor for ConcurrentHashMultiset's countMap field, created once when the class
 * loads.
 */
package frames;

import com.google.common.collect.ConcurrentHashMultiset;

public abstract class MultisetReflection {
    public static final StreamPositionProvider countMapField = ReflectionUtils.fieldAccessor(ConcurrentHashMultiset.class, "countMap");
}
