package frames;

import java.util.Comparator;

/**
 * Delegates comparison and the natural-order comparator to ComparisonFunctions.
 */
public final class NaturalOrder extends ComparisonsBase {

    public static int compare(Comparable first, Comparable second) {
        return ComparisonFunctions.compare(first, second);
    }

    public static Comparator naturalOrder() {
        return ComparisonFunctions.naturalOrder();
    }
}
