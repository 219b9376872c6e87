/*
 * Base for ad loaders that fixes the app, source type and placement id at construction. Subclasses
 * report readiness through isReady and start loading with load, which receives a TaskResult.
 */
package frames;

import com.adlib.ads.source.SourceType;
import com.selvinex.filemanager.App;

public abstract class AdLoaderBase {
    public final App app;
    public final String placementId;
    public final SourceType sourceType;

    public AdLoaderBase(App app, SourceType sourceType, String placementId) {
        this.app = app;
        this.sourceType = sourceType;
        this.placementId = placementId;
    }

    public abstract boolean isReady();

    public abstract void load(TaskResult taskResult);
}
