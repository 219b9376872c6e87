/*
 * Wraps a Drawable as a Glide resource whose class is the drawable's runtime class and whose size
 * is estimated from its intrinsic dimensions. wrap gives null for a null drawable, and recycle
 * releases nothing.
 */
package frames;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

final class DrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<Drawable> {
   private DrawableResource(Drawable drawable) {
      super(drawable);
   }

   @Nullable
   static Resource<Drawable> wrap(@Nullable Drawable drawable) {
      Resource<Drawable> resource;
      if(drawable != null) {
         resource = new DrawableResource(drawable);
      } else {
         resource = null;
      }

      return resource;
   }

   @Override
   @NonNull
   public Class<Drawable> getResourceClass() {
      return (Class<Drawable>) this.drawable.getClass();
   }

   /**
    * Math.max keeps the size at least 1. For example, a drawable reporting -1 by 10 gives -40,
    * which is raised to 1.
    */
   @Override
   public int getSize() {
      // Estimated as four bytes per pixel
      return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
   }

   @Override
   public void recycle() {
   }
}
