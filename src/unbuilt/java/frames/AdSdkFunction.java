/*
 * Turns one integer into a fixed conversion: a AdSdkFunction built with a kind always sends
 * invoke's argument to the same static helper in the yads package and returns that helper's result
 * unchanged.
 */
package frames;

import android.view.View;

public final class AdSdkFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Codes 0 to 28 each pick a named helper; any other value, negatives included, reaches the
     * default case.
     */
    public final int kind;

    public AdSdkFunction(int kind) {
        this.kind = kind;
    }

    // Picks the function to apply by kind.
    @Override
    public final Object invoke(Object input) {
        // Cases 1, 2, 7, 8, 17, 21 and the default cast the input first, so a value of another
        // type fails with ClassCastException before any helper runs, while a null input passes
        // every cast.
        switch (kind) {
            case 0: return yads.ObjectConverter.convert(input);
            case 1: return yads.ViewInspector.inspect((View) input);
            case 2: return yads.TextParser.parse((String) input);
            case 3: return yads.ValueResolver.resolve(input);
            case 4: return yads.ValueTransformer.transform(input);
            case 5: return yads.ValueTransformer.reverse(input);
            case 6: return yads.ValueWrapper.wrap(input);
            case 7: return yads.RecordMapper.map((yads.DataRecord) input);
            case 8: return yads.TextDecoder.decode((String) input);
            case 9: return yads.ValueSelectors.extract(input);
            case 10: return yads.ValueSelectors.format(input);
            case 11: return yads.ValueSelectors.normalize(input);
            case 12: return yads.ValueSelectors.validate(input);
            case 13: return yads.ValueSelectors.filter(input);
            case 14: return yads.ValueSelectors.combine(input);
            case 15: return yads.ObjectFactory.create(input);
            case 16: return yads.ObjectFactory.copy(input);
            case 17: return yads.TaskMapper.map((TaskItem) input);
            case 18: return yads.ValueReader.read(input);
            case 19: return yads.ValueReader.peek(input);
            case 20: return yads.ValueReader.take(input);
            case 21: return yads.TextConverter.fromText((String) input);
            case 22: return yads.PropertyAccessors.toKey(input);
            case 23: return yads.PropertyAccessors.toValue(input);
            case 24: return yads.PropertyAccessors.toType(input);
            case 25: return yads.PropertyAccessors.toSize(input);
            case 26: return yads.PropertyAccessors.toLabel(input);
            case 27: return yads.PropertyAccessors.toIndex(input);
            case 28: return yads.PropertyAccessors.toState(input);
            // Example: kind 29 and kind -1 both end here, with the input cast to String.
            default: return yads.TextMapper.mapText((String) input);
        }
    }
}
