/*
 * A video surface built on a SurfaceTexture, and the players that draw into it: when a new texture
 * arrives, RunnableDispatchTask kind 18 builds the surface, points each listener's player at it
 * and releases the old pair.
 */
package frames;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SurfaceTextureHolder {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();
}
