/*
 * Fans the host Fragment's lifecycle callbacks out to named LifecycleComponents kept in the
 * lifecycleRegistry's components map. onStart, onResume, onStop and onDestroy each call super,
 * store a state code (2, 3, 4, 5) and then call the same method on every component. onCreate and
 * onSaveInstanceState hand the Bundle to the registry's restore and save. onActivityResult and
 * dump go to every component after super, and addService and getService register and look up by
 * name.
 */
package frames;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Map;
import java.util.WeakHashMap;

public final class LifecycleSupportFragment extends Fragment implements ServiceRegistry {

    /**
     * Static and shared by all instances; WeakHashMap holds its keys weakly, so entries do not
     * keep their keys from being collected.
     */
    public static final WeakHashMap fragmentsByActivity = new WeakHashMap<>();

    public final CacheCallback lifecycleRegistry = new CacheCallback();

    @Override
    public void addService(String name, LifecycleComponent service) {
        this.lifecycleRegistry.register(name, service);
    }

    @Override
    public LifecycleComponent getService(Class cls, String serviceName) {
        // When the map returns null for a missing name, cast passes the null through; a stored
        // component not of type cls makes cast throw ClassCastException.
        return (LifecycleComponent)
                cls.cast(((Map) this.lifecycleRegistry.components).get(serviceName));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CacheCallback cacheCallback = this.lifecycleRegistry;
        for (Object obj : ((Map) cacheCallback.components).values()) {
            ((LifecycleComponent) obj).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CacheCallback cacheCallback = this.lifecycleRegistry;
        cacheCallback.restore(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CacheCallback cacheCallback = this.lifecycleRegistry;
        // The registry already holds 5 while components run onDestroy, since the state is stored
        // before the loop.
        cacheCallback.state = 5;
        for (Object obj : ((Map) cacheCallback.components).values()) {
            ((LifecycleComponent) obj).onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CacheCallback cacheCallback = this.lifecycleRegistry;
        cacheCallback.state = 3;
        for (Object obj : ((Map) cacheCallback.components).values()) {
            ((LifecycleComponent) obj).onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        CacheCallback cacheCallback = this.lifecycleRegistry;
        cacheCallback.save(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        CacheCallback cacheCallback = this.lifecycleRegistry;
        cacheCallback.state = 2;
        for (Object obj : ((Map) cacheCallback.components).values()) {
            ((LifecycleComponent) obj).onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        CacheCallback cacheCallback = this.lifecycleRegistry;
        cacheCallback.state = 4;
        for (Object obj : ((Map) cacheCallback.components).values()) {
            ((LifecycleComponent) obj).onStop();
        }
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        super.dump(prefix, fd, writer, args);
        for (Object obj : ((Map) this.lifecycleRegistry.components).values()) {
            ((LifecycleComponent) obj).dump(prefix, fd, writer, args);
        }
    }
}
