/*
 * Env subclass that passes its id and default boolean straight to Env.
 */
package frames;

public final class FlagState extends Env {
  public FlagState(int id, boolean defaultValue) {
    super(id, defaultValue);
  }

}
