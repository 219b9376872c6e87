/*
 * Typed entry whose item view type is always 9.
 */
package frames;

public final class ViewTypeNine extends TypedEntry {
  @Override
  public final int getItemViewType() {
    return 9;
  }
}
