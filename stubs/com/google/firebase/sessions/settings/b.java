/*
 * Stand-in for Firebase sessions' combined settings (Firebase runs only beside Play services): the
 * local source's answer where it gives one, else the remote source's.
 */
package com.google.firebase.sessions.settings;

import frames.SessionSettingsSource;

public final class b implements SessionSettingsSource {
    private final SessionSettingsSource local;
    private final SessionSettingsSource remote;

    public b(SessionSettingsSource local, SessionSettingsSource remote) {
        this.local = local;
        this.remote = remote;
    }

    @Override
    public Boolean isSessionsEnabled() {
        Boolean value = local.isSessionsEnabled();
        return value != null ? value : remote.isSessionsEnabled();
    }

    @Override
    public Object getRestartTimeout() {
        Object value = local.getRestartTimeout();
        return value != null ? value : remote.getRestartTimeout();
    }

    @Override
    public Double getSamplingRate() {
        Double value = local.getSamplingRate();
        return value != null ? value : remote.getSamplingRate();
    }
}
