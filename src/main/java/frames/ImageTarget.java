/*
 * Where an image load puts its result, Glide's way: it tells the size to load at, hears the load
 * start and fail, follows its host's lifecycle, and keeps the request that loads into it
 * (OriginalSizeTarget asks for the original size).
 */
package frames;

import android.graphics.drawable.Drawable;

public interface ImageTarget {
    void getSize(com.bumptech.glide.request.a cb);

    void removeCallback(com.bumptech.glide.request.a cb);

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onStart();

    void onStop();

    void onDestroy();

    ImageRequest getRequest();

    void setRequest(ImageRequest request);
}
