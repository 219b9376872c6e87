/*
 * Builds a table from ComparisonOperator ordinals to case numbers 1 to 6, for use by switch
 * statements. Ordinals that are not listed stay 0.
 */
package frames;

import com.github.dalnevex.ComparisonOperator;

public abstract class ComparisonSwitchMap {
   public static final int[] $SwitchMap$com$github$cloudconfig$ComparisonOperator;

   static {
      // Each entry is guarded separately, so a constant missing from the loaded enum leaves its
      // slot at 0 instead of failing class initialisation.
      int[] map = new int[ComparisonOperator.values().length];
      try {
         map[ComparisonOperator.EQUAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ComparisonOperator.NOT_EQUAL.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         map[ComparisonOperator.GREATER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         map[ComparisonOperator.GREATER_OR_EQUAL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         map[ComparisonOperator.LESS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         map[ComparisonOperator.LESS_OR_EQUAL.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$github$cloudconfig$ComparisonOperator = map;
   }
}
