/*
 * Paints solid strips under the system bar and side insets on Android 15 and newer: a status bar
 * strip at the top, a navigation bar strip at the bottom and side strips over the left and right
 * insets. LinearLayout draws its own content over them afterwards. The four public inset fields
 * are read on each draw and start at zero, so nothing is painted until they are set. On older
 * versions the layout still draws any set insets, but the colors stay at their black default.
 */
package com.selvinex.filemanager.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.esuper.file.explorer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import frames.ThemeUtils;

public final class EdgeToEdgeLinearLayout extends LinearLayout {
   public final Paint paint = new Paint();
   public int topInset;
   public int bottomInset;
   public int leftInset;
   public int rightInset;
   public final int sideColor;
   public int statusBarColor;
   public int navigationBarColor;

   public EdgeToEdgeLinearLayout(Context context) {
      // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
      this(context, null, 0, 6, null);
   }

   public EdgeToEdgeLinearLayout(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 4, null);
   }

   public EdgeToEdgeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // -16777216 is 0xFF000000, opaque black, the fallback for all three colors.
      this.statusBarColor = -16777216;
      this.sideColor = -16777216;
      this.navigationBarColor = -16777216;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
         // The layout paints the system bar areas itself instead of fitting them
         this.setFitsSystemWindows(false);
         // A ViewGroup skips onDraw by default, so without this the strips would never be painted.
         this.setWillNotDraw(false);
         this.statusBarColor = ThemeUtils.resolveColor(context, R.attr.hw);
         TypedValue value = new TypedValue();
         // With references resolved, a non-zero resourceId means the color comes from a resource;
         // otherwise data holds the color value itself.
         boolean resolved = this.getContext().getTheme().resolveAttribute(android.R.attr.navigationBarColor, value, true);
         if (resolved) {
            if (value.resourceId != 0) {
               this.navigationBarColor = this.getContext().getResources().getColor(value.resourceId);
            } else {
               this.navigationBarColor = value.data;
            }
         } else {
            this.navigationBarColor = -16777216;
         }
      }

   }

   @Override
   public final void onDraw(Canvas canvas) {
      // The top and bottom strips span only between the side insets, so the corners take the side
      // color.
      float left = (float)this.leftInset;
      int rightEdge = this.getWidth() - this.rightInset;
      int leftEdge = this.leftInset;
      // The right edge is clamped to be no smaller than the left edge. For example, with width
      // 100, leftInset 60 and rightInset 50, rightEdge is 50, so right becomes 60 and the strip
      // has zero width instead of a negative one.
      float right = (float)(rightEdge < leftEdge ? leftEdge : rightEdge);
      if (this.topInset > 0) {
         this.paint.setColor(this.statusBarColor);
         float bottom = (float)this.topInset;
         canvas.drawRect(left, 0.0F, right, bottom, this.paint);
      }

      if (this.bottomInset > 0) {
         float top = (float)(this.getHeight() - this.bottomInset);
         float bottom = (float)this.getHeight();
         this.paint.setColor(this.navigationBarColor);
         canvas.drawRect(left, top, right, bottom, this.paint);
      }

      if (this.leftInset > 0) {
         int height = this.getHeight();
         this.paint.setColor(this.sideColor);
         canvas.drawRect(0.0F, 0.0F, (float)this.leftInset, (float)height, this.paint);
      }

      if (this.rightInset > 0) {
         int sideLeft = this.getWidth() - this.rightInset;
         int width = this.getWidth();
         int height = this.getHeight();
         this.paint.setColor(this.sideColor);
         canvas.drawRect((float)sideLeft, 0.0F, (float)width, (float)height, this.paint);
      }

      super.onDraw(canvas);
   }

   // Default-arguments constructor: bit 2 drops attrs, bit 4 drops defStyleAttr
   public EdgeToEdgeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
   }
}
