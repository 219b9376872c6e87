package frames;

import com.github.dalnevex.RemoteConfigController;
import com.google.firebase.remoteconfig.ConfigUpdateListener;

import kotlin.jvm.functions.Function1;

/** Hands the controller's values on whenever Firebase reports an update. */
public final class ControllerUpdateListener implements ConfigUpdateListener {
    public final int index;
    public final RemoteConfigController controller;
    public final Function1 callback;

    public ControllerUpdateListener(int index, RemoteConfigController controller, Function1 callback) {
        this.index = index;
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void onUpdate(Object configUpdate) {
        controller.deliver(callback);
    }

    @Override
    public void onError(Exception error) {
        controller.logger.info("Firebase config update failed: " + error);
    }
}
