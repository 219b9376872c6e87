/*
 * Two-argument predicate that joins two FailableBiPredicates. Mode 0 passes both predicates and
 * both arguments to FailableBiPredicate.e, and every other mode passes them to
 * FailableBiPredicate.d.
 */
package frames;

import org.apache.commons.lang3.function.FailableBiPredicate;

/*
 * Combines two {@link FailableBiPredicate} instances.
 */
public final class PredicateCombiner implements FailableBiPredicate {

  public final int mode;
  public final FailableBiPredicate second;
  public final FailableBiPredicate first;

  public PredicateCombiner(FailableBiPredicate firstIn,
                           final FailableBiPredicate secondIn, int modeIn) {

    mode = modeIn;
    first = firstIn;
    second = secondIn;
  }

  @Override
  public final boolean test(final Object lhsIn,
                      final Object rhsIn) {

    // The mode is fixed at construction, so one instance always uses the same helper.
    switch (mode) {
      case 0: {
        return FailableBiPredicate.e(first, second, lhsIn, rhsIn);
      }
    }
    return FailableBiPredicate.d(first, second, lhsIn, rhsIn);
  }


}
