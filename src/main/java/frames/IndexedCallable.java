package frames;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

/** Work run on the Firebase config client's executor; index 3 stores its fetch settings. */
public final class IndexedCallable implements Callable<Object> {
    public final int index;
    public final Object target;
    public final Object argument;

    public IndexedCallable(int index, Object target, Object argument) {
        this.index = index;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object call() {
        ((FirebaseRemoteConfig) target).minimumFetchIntervalSeconds = ((FetchSettings) argument).minimumFetchIntervalSeconds;
        return null;
    }
}
