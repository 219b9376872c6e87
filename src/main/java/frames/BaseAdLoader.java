package frames;

import com.adlib.ads.source.SourceType;

/** An ad loader of one source and unit: load hands its result to a callback, destroy drops it. */
public abstract class BaseAdLoader {
    public final SourceType sourceType;
    public final String adUnitId;

    public BaseAdLoader(SourceType sourceType, String adUnitId) {
        this.sourceType = sourceType;
        this.adUnitId = adUnitId;
    }

    public abstract void destroy();

    public abstract void load(CacheCallback callback);
}
