/*
 * Contract that yields successive values and tests whether a given value matches.
 */
package frames;

public interface FilterProvider {
   public Object nextValue();

   public boolean matches(Object val);
}
