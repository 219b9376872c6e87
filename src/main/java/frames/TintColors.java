/*
 * Collects per-state tint colors, each with a flag recording whether it was set explicitly.
 * toColorStateList turns them into a ColorStateList, using defaultColor for any state whose flag
 * is unset.
 */
package frames;

import android.content.res.ColorStateList;

public final class TintColors {
   public  int   defaultColor;
   public  int   enabledColor;
   public  int   focusedColor;
   public  int   pressedColor;
   public  int   selectedColor;
   public  int checkedColor;
   public  boolean hasEnabledColor;
   public  boolean hasFocusedColor;
   public  boolean hasPressedColor;
   public  boolean hasSelectedColor;
   public  boolean hasCheckedColor;

   /**
    * ColorStateList uses the first row whose state set matches, so the order matters. Each color
    * sits at the same index as its state set, and the final empty set matches every state, making
    * defaultColor the fallback.
    */
   public final ColorStateList toColorStateList() {
      int[] colors = new int[]{
              this.hasEnabledColor ? this.enabledColor : this.defaultColor,
              this.hasPressedColor ? this.pressedColor : this.defaultColor,
              this.hasSelectedColor ? this.selectedColor : this.defaultColor,
              this.hasFocusedColor ? this.focusedColor : this.defaultColor,
              this.hasCheckedColor ? this.checkedColor : this.defaultColor,
              this.defaultColor
      };

      int[][] stateSet = new int[][]{
              new int[]{-16842910},
              new int[]{16842919},
              new int[]{16842913},
              new int[]{16842908},
              new int[]{16842912},
              new int[0]
      };
      return new ColorStateList(stateSet, colors);
   }

   /**
    * Copies the new default into the enabled, pressed, selected and focused slots that have no
    * explicit flag, so later reads of those fields follow the default.
    */
   public final void setDefaultColor(int color) {
      this.defaultColor = color;
      if (!this.hasEnabledColor) {
         this.enabledColor = color;
      }

      if (!this.hasPressedColor) {
         this.pressedColor = color;
      }

      if (!this.hasSelectedColor) {
         this.selectedColor = color;
      }

      if (!this.hasFocusedColor) {
         this.focusedColor = color;
      }

   }
}
