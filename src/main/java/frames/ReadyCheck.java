/*
 * Abstract base whose subclasses answer, through isReady, whether they are ready.
 */
package frames;

public abstract class ReadyCheck {
  public abstract boolean isReady();
}
