package frames;

import android.content.ComponentName;
import android.content.ServiceConnection;

import java.util.HashSet;

/**
 * The connections bound to one service component: each is told when the service's binder arrives
 * (MultiTaskRunnable kind 21) and when it goes away (TaskRunnable2 kind 2).
 */
public final class ConnectionHub {
    public final HashSet<ServiceConnection> connections = new HashSet<>();
    public final ComponentName componentName;

    public ConnectionHub(ComponentName componentName) {
        this.componentName = componentName;
    }
}
