/*
 * Static wrappers around platform constructors for a media session, a render node and window inset
 * builders; each call returns a new object.
 */
package frames;

import android.content.Context;
import android.graphics.RenderNode;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.WindowInsets;

public abstract class PlatformFactory {

    public static MediaSession createMediaSession(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }

    public static RenderNode createBodyRenderNode() {
        return new RenderNode("ExcelBody");
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder copyWindowInsetsBuilder(WindowInsets oldBuilder) {
        // The builder starts from the given insets' values, so callers change only what they set.
        return new WindowInsets.Builder(oldBuilder);
    }
}
