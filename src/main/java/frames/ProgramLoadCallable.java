/*
 * Runs as a Callable task that reads program 1 from the holder's cache. With kind 0 it resolves
 * that entry's files under the cache root and returns a ProgramBundle, or logs a not-found event
 * and returns null. Any other kind returns the cached payload itself, or the default instance when
 * nothing is cached.
 */
package frames;

import java.io.File;
import java.util.concurrent.Callable;

import ads_mobile_sdk.EventId;
import ads_mobile_sdk.PayloadBuilder;
import ads_mobile_sdk.ProgramBundle;
import ads_mobile_sdk.ProgramCache;
import ads_mobile_sdk.ProgramCacheHolder;

public final class ProgramLoadCallable implements Callable {
    public final int kind;
    public final ProgramCacheHolder holder;

    public ProgramLoadCallable(ProgramCacheHolder holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        ProgramCacheHolder holder = this.holder;
        switch (i) {
            case 0:
                ProgramCache cache = holder.cache;
                ProgramBundle bundle = null;
                PayloadBuilder payload = cache.getProgram(1);
                if (payload == null) {
                    cache.eventLogger.logEvent(EventId.EVENT_ID_DG_STORAGE_PROGRAM_CACHE_GET_PROGRAM_BYTECODE_NOT_FOUND);
                } else {
                    String key = payload.getInfo().getKey();
                    File programFile = AnalyticsUtils.resolveFile(cache.getRootDir(), key, "pcam.jar");
                    // The file pcam.jar is preferred, and pcam is used only when the jar is
                    // absent; whether pcam exists is not checked.
                    if (!programFile.exists()) {
                        programFile = AnalyticsUtils.resolveFile(cache.getRootDir(), key, "pcam");
                    }
                    File optimizedFile = AnalyticsUtils.resolveFile(cache.getRootDir(), key, "pcopt");
                    File directory = AnalyticsUtils.resolveFile(cache.getRootDir(), key, "");
                    bundle = new ProgramBundle(payload.getInfo(), programFile, directory, optimizedFile);
                }
                return bundle;
            default:
                PayloadBuilder cached = holder.cache.getProgram(1);
                if (cached == null) {
                    // Falling back to the default instance means this branch never returns null.
                    cached = PayloadBuilder.getDefaultInstance();
                }
                return cached;
        }
    }
}
