/*
 * Describes a closed range of comparable values by its start and inclusive end. The nested utility
 * class answers membership and emptiness from those two bounds alone, using compareTo.
 */
package frames;

public abstract interface ComparableRange<T extends Comparable<? super T>>
{
  public abstract T getEndInclusive();
  
  public abstract T getStart();
  
  public static final class ComparableRangeUtils
  {
    public static <T extends Comparable<? super T>> boolean contains(ComparableRange<T> range, T value)
    {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
      // Both bounds count as inside: for the range 1..5, the values 1 and 5 are contained, while 0
      // and 6 are not.
      if ((value.compareTo(range.getStart()) >= 0) && (value.compareTo(range.getEndInclusive()) <= 0)) {
        return true;
      }
      return false;
    }
    
    public static <T extends Comparable<? super T>> boolean isEmpty(ComparableRange<T> range)
    {
      // A range is empty only when its start exceeds its end; a range such as 3..3 still holds one
      // value.
      return range.getStart().compareTo(range.getEndInclusive()) > 0;
    }
  }
}
