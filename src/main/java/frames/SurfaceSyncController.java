/*
 * Holds at most one SurfaceSyncGroup that ties the next draw of a SurfaceView's root surface to a
 * pending change. attachSyncGroup opens the group and completeSync releases it, so they must be
 * called in that order for the group to finish.
 */
package frames;

import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

public final class SurfaceSyncController {

    public SurfaceSyncGroup syncGroup;

    /**
     * Does nothing when the view has no root surface control, leaving syncGroup unchanged.
     * checkState fails if the root surface cannot join the group. The runnable runs after the root
     * surface joins and before an empty transaction is queued for the root's next draw.
     */
    public static void attachSyncGroup(SurfaceSyncController controller, SurfaceView surfaceView, Runnable transaction) {
        AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        if (rootSurfaceControl == null) {
            return;
        }
        controller.syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
        com.google.common.base.Preconditions.checkState(controller.syncGroup.add(rootSurfaceControl, new StartupTask(13)));
        transaction.run();
        rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
    }

    /**
     * Clearing the field after markSyncReady keeps a second call from marking the same group ready
     * twice.
     */
    public final void completeSync() {
        if (syncGroup != null) {
            syncGroup.markSyncReady();
            syncGroup = null;
        }
    }
}
