/*
 * A stateless transformer whose instances are all interchangeable: equality depends only on the
 * exact class, and the hash code and text are constants.
 */
package frames;

public final class DefaultPanToScaleTransformer implements TransformerContract {
   @Override
   public final boolean equals(Object other) {
      boolean result;
      matched: {
         // The same reference, or any non-null object of exactly this class (not a subclass), is
         // equal; null and other classes are not.
         if (this != other) {
            if (other != null) {
               Class otherClass = other.getClass();
               if (DefaultPanToScaleTransformer.class == otherClass) {
                  DefaultPanToScaleTransformer transformer = (DefaultPanToScaleTransformer)other;
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      return 200;
   }

   @Override
   public final String toString() {
      return "DefaultPanToScaleTransformer(reference=200)";
   }
}
