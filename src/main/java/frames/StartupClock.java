/*
 * Since nanoTime values only count as differences, startNanos serves as an elapsed-time origin.
 */
package frames;

/**
 * Holds the value of {@link System#nanoTime()} taken when the class is loaded.
 */
public abstract class StartupClock {

  public static final int ZERO = 0;
  public static final long startNanos = System.nanoTime();
}
