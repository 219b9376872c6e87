/*
 * Applies a wrapped bitmap transformation to the first frame of an animated drawable and hands the
 * result to the frame loader. Identity, hashing and digest all come from the wrapped
 * transformation.
 */
package frames;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransformationWrapper implements ResourceTransformation {
    public final ResourceTransformation wrapped;

    public BitmapTransformationWrapper(ResourceTransformation wrapped) {
        PathHashing.checkNotNull(wrapped, "Argument must not be null");
        this.wrapped = wrapped;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
    }

    @Override
    public final Resource transform(Context context, Resource resource, int width, int height) {
        AnimatedFrameDrawable drawable = (AnimatedFrameDrawable) resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.a.a(context).b;
        Bitmap bitmap = ((FrameLoader) drawable.state.frameLoader).firstFrame;
        // The first frame goes into a temporary BitmapResource tied to the bitmap pool.
        BitmapResource bitmapResource = new BitmapResource(bitmap, bitmapPool);
        ResourceTransformation transformation = this.wrapped;
        Resource transformed = transformation.transform(context, bitmapResource, width, height);
        // The temporary wrapper is recycled only when the transformation returned a different
        // resource; if it returned the same one, that one is the result read below.
        if (bitmapResource != transformed) {
            bitmapResource.recycle();
        }
        Bitmap bitmap2 = (Bitmap) transformed.get();
        ((FrameLoader) drawable.state.frameLoader).setTransformation(transformation, bitmap2);
        // The original animated resource is returned unchanged; the transformed bitmap lives only
        // in the frame loader.
        return resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BitmapTransformationWrapper) {
            return this.wrapped.equals(((BitmapTransformationWrapper) obj).wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
