package frames;

import java.util.Comparator;

/**
 * Delegates comparison and the natural-order comparator to Kotlin's comparisons.
 */
public final class NaturalOrder {

    public static int compare(Comparable first, Comparable second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    public static Comparator naturalOrder() {
        return kotlin.comparisons.ComparisonsKt.naturalOrder();
    }
}
