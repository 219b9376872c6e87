/*
 * Abstract AdSource base that keeps the Context, SourceType and placement id passed to its
 * constructor in protected final fields for subclasses to read.
 */
package frames;

import android.content.Context;

import com.adlib.ads.source.SourceType;

public abstract class BaseAdSource implements AdSource {
    protected final Context context;
    protected final String placementId;
    protected final SourceType sourceType;

    public BaseAdSource(Context context, SourceType sourceType, String placementId) {
        this.context = context;
        this.sourceType = sourceType;
        this.placementId = placementId;
    }
}
