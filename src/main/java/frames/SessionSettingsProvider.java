/*
 * Reads session settings from the app's manifest meta-data, which the constructor loads once. Each
 * getter returns a value only when its key is present and null otherwise, so callers can tell an
 * unset key from false, zero or a default. fetchSettings returns Unit at once because this source
 * has nothing remote to load.
 */
package frames;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.time.DurationUnit;

public final class SessionSettingsProvider implements SessionSettingsSource {
    public final Bundle metaData;

    public SessionSettingsProvider(Context context) {
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // An app without meta-data yields null here, and the empty bundle keeps every getter
            // free of null checks.
            this.metaData = metaData == null ? Bundle.EMPTY : metaData;
        } catch (Throwable th) {
            // Lookup failures such as NameNotFoundException are rethrown as they are instead of
            // being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    // The local source has nothing to fetch.
    public Object fetchSettings(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Boolean isSessionsEnabled() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public DurationValue getRestartTimeout() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored integer counts seconds, so 1800 becomes a 30-minute duration.
            long val = kotlin.time.DurationKt.toDuration(bundle.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS);
            return new DurationValue(val);
        }
        return null;
    }

    @Override
    public Double getSamplingRate() {
        Bundle bundle = this.metaData;
        if (bundle.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(bundle.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
