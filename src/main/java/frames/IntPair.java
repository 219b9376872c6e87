/*
 * Holds a width and height; the first constructor argument becomes the width.
 */
package frames;

public final class IntPair {
   public final int width;
   public final int height;

   public IntPair(int getter, int setter) {
      this.width = getter;
      this.height = setter;
   }

}
