/*
 * Holder that its callers share under one name: a cache entry's code, count and flag (which
 * CacheEntryStatus snapshots), a billing request's index and media id, a load's controller and
 * its pending work, the folder registry's owner and path, and a fragment's named lifecycle
 * components with the lifecycle state they have reached.
 */
package frames;

import java.util.LinkedHashMap;
import java.util.Map;

public class CacheCallback {
    public int code;
    public int count;
    public boolean flag;
    public int index;
    public Object mediaId;
    public Object controller;
    public Object pending;
    public Object owner;
    public String path;
    public final Map components = new LinkedHashMap();
    public int state;
    /** Why the load failed, once it has. */
    public String failReason;

    public CacheCallback() {
    }

    public CacheCallback(Object owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    /** A load's ad came: it waits here to be shown. */
    public void onLoaded(Object ad) {
        pending = ad;
    }

    /** A load failed: no ad waits. */
    public void onFailed(String reason) {
        pending = null;
    }

    /** Keeps the component under its name, for the lifecycle calls that go to every component. */
    public final void register(String name, Object component) {
        components.put(name, component);
    }

    /** The load failed for reason (TaskRunnable8 kind 1, an ad load): its pending work is dropped. */
    public final void onLoadFailed(String reason) {
        failReason = reason;
        pending = null;
    }
}
