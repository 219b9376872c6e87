/*
 * Gives subclasses a ServiceConfigBase built with ten null arguments and both flags false.
 */
package frames;

public abstract class DefaultBase extends ServiceConfigBase {
  protected DefaultBase() {
    super(null, null, null, null, null, null, null, null, null, null, false, false);
  }
}
