/*
 * Builds a map that tags session data with this process's pid and name under a key. The key, the
 * name and the session value are each computed lazily and only once, on first use.
 */
package frames;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;

public final class ProcessTagger {

    public final Context context;
    public final Lazy keyHolder;
    public final Lazy nameHolder;

    public final Lazy sessionHolder;
    public final int pid;
    public boolean initialized;

    public ProcessTagger(Context context, ProcessInfoSource toolWindow) {
        this.context = context;
        keyHolder = kotlin.LazyKt.lazy(new ProcessValueProvider(this, 0));
        pid = android.os.Process.myPid();
        nameHolder = kotlin.LazyKt.lazy(new CallbackOwner(toolWindow, 25));
        sessionHolder = kotlin.LazyKt.lazy(new ProcessValueProvider(this, 1));
    }

    public final String getKey() {
        return (String) keyHolder.getValue();
    }

    public final Map withProcessInfo(Map sessionContext) {

        Lazy process = nameHolder;
        if (sessionContext != null) {
            // A copy is made, so the caller's map is left as it was, then the process entry is
            // added or replaced under the key.
            Map map = new LinkedHashMap<>(sessionContext);
            map.put(getKey(), new ProcessEntry(android.os.Process.myPid(), (String) process.getValue()));
            return kotlin.collections.MapsKt.toMap(map);
        }
        // With no context, only the key and the process entry are passed on.
        String key = getKey();
        ProcessEntry entry = new ProcessEntry(android.os.Process.myPid(), (String) process.getValue());
        return kotlin.collections.MapsKt.mapOf(new Pair<>(key, entry));
    }
}
