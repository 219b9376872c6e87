package frames;

public final class SystemNanoClock extends ClockSource {
   @Override
   public final long currentNanos() {
      return System.nanoTime();
   }
}
