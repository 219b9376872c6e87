/*
 * Immutable holder for one ARGB color int, which defaults to -256 when none is given.
 */
package frames;

public final class ColorValue extends ColorBase {
  public final int argb;

  public ColorValue() {
    this(-256);
  }

  public ColorValue(int argb) {
    this.argb = argb;
  }
}
