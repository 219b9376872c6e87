/*
 * Builds load data for ImageUrl models: equal models are collapsed through an optional model
 * cache, so repeated URLs share one instance, and the result carries an HttpFetcher whose timeout
 * is read from the decode options. handles accepts every model.
 */
package frames;

import java.util.ArrayDeque;

public final class HttpTimeoutLoader implements CryptoSigner {
    /**
     * Created with 2500 and the key string; buildLoadData reads this option back from the decode
     * options as the fetcher timeout.
     */
    public static final LoadOption TIMEOUT = LoadOption.create(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
    public final CallbackAdapter3 cache;

    public HttpTimeoutLoader(CallbackAdapter3 cache) {
        this.cache = cache;
    }

    @Override
    public final LoaderResult buildLoadData(Object obj, int i, int i2, DecodeOptions options) {
        ImageUrl model = (ImageUrl) obj;
        CallbackAdapter3 cacheHolder = this.cache;
        if (cacheHolder != null) {
            BoundedCache modelCache = (ModelLruCache) cacheHolder.modelCache;
            ModelKey cachedKey = ModelKey.obtain(model);
            Object cachedModel = modelCache.get(cachedKey);
            // The lookup key goes back to the shared pool under the pool's lock right after the
            // get. A separate key is obtained for put, so the stored key is not one that the pool
            // may hand out again.
            ArrayDeque keyPool = ModelKey.POOL;
            synchronized (keyPool) {
                keyPool.offer(cachedKey);
            }
            ImageUrl cachedUrl = (ImageUrl) cachedModel;
            // The first time a model is seen it is stored. Later equal models are replaced by the
            // cached instance.
            if (cachedUrl == null) {
                modelCache.put(ModelKey.obtain(model), model);
            } else {
                model = cachedUrl;
            }
        }
        int timeout = (Integer) options.get(TIMEOUT);
        return new LoaderResult(model, new HttpFetcher(model, timeout));
    }

    @Override
    public final boolean handles(Object obj) {
        ImageUrl model = (ImageUrl) obj;
        return true;
    }
}
