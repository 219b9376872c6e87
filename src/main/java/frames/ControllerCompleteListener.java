package frames;

import com.github.dalnevex.RemoteConfigController;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

/** Once the Firebase settings and defaults are written, hands the controller's values on. */
public final class ControllerCompleteListener implements OnCompleteListener {
    public final RemoteConfigController controller;
    public final Function1 callback;
    public final int index;

    public ControllerCompleteListener(RemoteConfigController controller, Function1 callback, int index) {
        this.controller = controller;
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onComplete(Task task) {
        controller.deliver(callback);
    }
}
