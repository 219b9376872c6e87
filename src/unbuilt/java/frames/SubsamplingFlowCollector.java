/*
 * Flow collector whose kind picks how each emitted value acts on the engine instance of a. Kind 0
 * derives a preferred tile size from a packed size, and kind 1 stores a new content size. Kinds 2
 * and 3 call f with a fixed label, and any other kind passes the emitted string to f. Every branch
 * returns Unit.
 */
package frames;

import com.github.drarilio.zoomimage.subsampling.internal.a;
import com.github.drarilio.zoomimage.util.Logger$Level;
import kotlin.Unit;

public final class SubsamplingFlowCollector implements BaseStream {
    public final int kind;
    public final a engine;

    public SubsamplingFlowCollector(int kind, a engine) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation3) {
        int kind = this.kind;
        a engine = this.engine;

        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                long contentSize = ((PackedSize) obj).packedValue;
                a engine2 = this.engine;
                long currentTileSize = engine2.k;
                int zero = PackedSize.ZERO;
                // Sizes pack the width into the high 32 bits and the height into the low 32. The
                // candidate tile is half of each, so 1080x1920 gives 540x960.
                int contentWidth = (int) (contentSize >> 32);
                long tileSize = Checks2.packSize(contentWidth / 2, ((int) (contentSize & 4294967295L)) / 2);
                boolean changed;
                // A candidate that isEmptySize reports empty never counts as a change. A current
                // size it reports empty always does.
                if (!Checks2.isEmptySize(tileSize)) {
                    if (Checks2.isEmptySize(currentTileSize)) {
                        changed = true;
                    } else {
                        int newWidth = (int) (tileSize >> 32);
                        int oldWidth = (int) (currentTileSize >> 32);
                        // Growth counts only when the new width reaches double the old, and
                        // shrinking counts only at half or less. From 540, a width of 1080 counts
                        // (540 >= 540) but 800 does not; 270 counts (270 >= 270) but 300 does not.
                        // Height is compared only when width did not qualify.
                        if (Math.abs(newWidth - oldWidth) >= oldWidth * (newWidth > oldWidth ? 1.0f : 0.5f)) {
                            changed = true;
                        } else {
                            int newHeight = (int) (tileSize & 4294967295L);
                            int oldHeight = (int) (currentTileSize & 4294967295L);
                            if (Math.abs(newHeight - oldHeight) >= oldHeight * (newHeight > oldHeight ? 1.0f : 0.5f)) {
                                changed = true;
                            } else {
                                changed = false;
                            }
                        }
                    }
                } else {
                    changed = false;
                }
                // The decision is logged at debug level with the old and new tile sizes before
                // anything is stored.
                TileSizeLogMessage logMessage = new TileSizeLogMessage(engine2, changed, currentTileSize, tileSize, contentSize);
                Logger$Level level = Logger$Level.Debug;
                ZoomLogger logger = engine2.a_10;
                logger.log(level, logMessage);
                if (changed) {
                    // The new tile size is stored before h is called, so h already sees it.
                    engine2.k = tileSize;
                    engine2.h("preferredTileSizeChanged");
                }
                return unit;
            case 1:
                long newContentSize = ((PackedSize) obj).packedValue;
                // Only a different size is stored, logged when debug is loggable, and then passed
                // on through g.
                if (!PackedSize.sameSize(engine.l, newContentSize)) {
                    engine.l = newContentSize;
                    ZoomLogger logger2 = engine.a_10;
                    Logger$Level debugLevel = Logger$Level.Debug;
                    debugLevel.getClass();
                    if (logger2.isLoggable(debugLevel)) {
                        LogPipeline writer = logger2.pipeline;
                        String tag = logger2.tag;
                        String message = "SubsamplingEngine. contentSize=" + PackedSize.asString(newContentSize) + ". '" + engine.c() + "'";
                        writer.getClass();
                        LogPipeline.log(debugLevel, tag, message);
                    }
                    engine.g("contentSizeChanged");

                }
                return unit;
            case 2:

                TransformState transform = (TransformState) obj;
                a.f(engine, "transformChanged");
                return unit;
            case 3:
                ((Number) obj).intValue();
                a.f(engine, "continuousTransformTypeChanged");
                return unit;
            default:
                // Other kinds expect the emitted value to be the label string itself; any other
                // type throws ClassCastException.
                a.f(engine, (String) obj);
                return unit;
        }
    }
}
