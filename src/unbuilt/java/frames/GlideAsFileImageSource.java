/*
 * Supplies an image as a file by asking Glide to download the model and blocking until the file is
 * ready. The key is the model's toString, and equality and hashing combine context, model and key.
 */
package frames;

import android.content.Context;

import java.io.File;

public final class GlideAsFileImageSource implements ImageSource {
    public final Context context;
    public final Object model;
    public final String key;

    public GlideAsFileImageSource(Context context, Object obj) {
        // getClass on a null model throws NullPointerException, so a null model is rejected before
        // any field is set.
        obj.getClass();
        this.context = context;
        this.model = obj;
        this.key = obj.toString();
    }

    @Override
    public final ImageFile loadFile() {
        Context context = this.context;
        FileRequest request = (FileRequest) com.bumptech.glide.a.b(context).c(context).l().R(this.model).n();
        request.getClass();
        FutureRequestTarget target = new FutureRequestTarget();
        request.submit(target, target, request, RequestExecutors.callbackExecutor);
        // Blocks the calling thread until the request completes, so loadFile must not be called on
        // a thread that has to stay responsive.
        Object result = target.get();
        result.getClass();
        return ImageFiles.of((File) result);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires the exact class, so a subclass instance never equals this one.
            if (!GlideAsFileImageSource.class.equals(obj != null ? obj.getClass() : null)) {
                return false;
            }
            obj.getClass();
            GlideAsFileImageSource glideAsFileImageSource = (GlideAsFileImageSource) obj;
            if (!this.context.equals(glideAsFileImageSource.context) || !kotlin.jvm.internal.Intrinsics.areEqual(this.model, glideAsFileImageSource.model) || !kotlin.jvm.internal.Intrinsics.areEqual(this.key, glideAsFileImageSource.key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Computes key + 31 * (model + 31 * context); with hash codes context 1, model 2 and key 3
        // this gives 3 + 31 * (2 + 31) = 1026.
        return this.key.hashCode() + ((this.model.hashCode() + (this.context.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "GlideAsFileImageSource(model=" + this.model + ")";
    }
}
