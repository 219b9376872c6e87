/*
 * Mutable pair of a text label and a boolean flag.
 */
package frames;

public final class NamedFlag {
  public String text;
  public boolean flag;

  public NamedFlag(String text, boolean flag) {
    this.text = text;
    this.flag = flag;
  }

  public NamedFlag() {}
}
