/*
 * Holds one androidx.appcompat.widget.b, fixed at construction, as a BaseFactory.
 */
package frames;

public final class WrappedFactory extends BaseFactory {
  public final androidx.appcompat.widget.b holder;

  public WrappedFactory(androidx.appcompat.widget.b holder) {
    this.holder = holder;
  }

}
