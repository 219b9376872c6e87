/*
 * Captures the values of one animation frame and builds the log text only when invoke is called. A
 * logger that never asks for the message never pays for the string concatenation or the transform
 * formatting.
 */
package frames;

public final class AnimationDebugMessage implements kotlin.jvm.functions.Function0 {
    public final com.github.drarilio.zoomimage.zoom.internal.b zoomEngine;
    public final String tag;
    public final float fraction;
    public final ZoomTransform userTransform;

    public AnimationDebugMessage(com.github.drarilio.zoomimage.zoom.internal.b engine, String tag, float fraction, ZoomTransform userTransform) {
        this.zoomEngine = engine;
        this.tag = tag;
        this.fraction = fraction;
        this.userTransform = userTransform;
    }

    @Override
    public final Object invoke() {
        return "ZoomableEngine. " + this.tag + ". animated running. fraction=" + this.fraction + ", userTransform=" + TransformFormatter.toLogString(this.userTransform);
    }
}
