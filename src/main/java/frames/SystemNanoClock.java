/*
 * Supplies System.nanoTime, which is meaningful only for elapsed-time differences.
 */
package frames;

public final class SystemNanoClock extends ClockSource {
   @Override
   public final long nanoTime() {
      return System.nanoTime();
   }
}
